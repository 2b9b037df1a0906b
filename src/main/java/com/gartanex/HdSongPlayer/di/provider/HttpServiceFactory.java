/*
 * Builds each service from two Retrofit instances: get() calls provideHttpService(), which
 * resolves the primary and secondary Retrofit providers and passes both to
 * NetworkComponent.provideHttpService.
 */
package com.gartanex.HdSongPlayer.di.provider;

import com.gartanex.HdSongPlayer.network.api.HttpService;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * A {@link Factory} of {@link HttpService} instances.
 */
public final class HttpServiceFactory implements Factory<HttpService> {

	private final NetworkComponent module;
	private final Provider<Retrofit> primaryRetrofit;
	private final Provider<Retrofit> secondaryRetrofit;

	public HttpServiceFactory(final NetworkComponent module,
			final Provider<Retrofit> primaryRetrofit,
			final Provider<Retrofit> secondaryRetrofit) {
		// Checked only when assertions are enabled; otherwise nulls are stored and fail on the
		// first get().
		assert module != null;
		this.module = module;
		assert primaryRetrofit != null;
		this.primaryRetrofit = primaryRetrofit;
		assert secondaryRetrofit != null;
		this.secondaryRetrofit = secondaryRetrofit;
	}

	public static Factory<HttpService> create(final NetworkComponent module,
			final Provider<Retrofit> primaryRetrofit,
			final Provider<Retrofit> secondaryRetrofit) {
		return new HttpServiceFactory(module, primaryRetrofit, secondaryRetrofit);
	}

	public HttpService provideHttpService() {
		// Java evaluates arguments left to right, so the primary provider is asked before the
		// secondary; both are asked again on every call, and a null service throws.
		HttpService httpService = module.provideHttpService(primaryRetrofit.get(), secondaryRetrofit.get());
		if (httpService == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return httpService;
	}

	@Override
	public HttpService get() {
		return provideHttpService();
	}
}
