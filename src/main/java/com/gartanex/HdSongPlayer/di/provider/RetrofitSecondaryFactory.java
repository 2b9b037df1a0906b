/*
 * Supplies the secondary Retrofit instance: get() calls provideFallbackRetrofit(), which asks
 * NetworkComponent.provideSecondaryRetrofit and rejects a null result with a NullPointerException.
 */
package com.gartanex.HdSongPlayer.di.provider;

import dagger.internal.Factory;
import retrofit2.Retrofit;

public final class RetrofitSecondaryFactory implements Factory<Retrofit> {

	private final NetworkComponent module;

	public RetrofitSecondaryFactory(final NetworkComponent module) {
		// Checked only when assertions are enabled; a null module otherwise fails on the first
		// get().
		assert module != null;
		this.module = module;
	}

	public static Factory<Retrofit> create(final NetworkComponent module) {
		return new RetrofitSecondaryFactory(module);
	}

	public Retrofit provideFallbackRetrofit() {
		Retrofit retrofit = module.provideSecondaryRetrofit();
		if (retrofit == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return retrofit;
	}

	@Override
	public Retrofit get() {
		return provideFallbackRetrofit();
	}
}
