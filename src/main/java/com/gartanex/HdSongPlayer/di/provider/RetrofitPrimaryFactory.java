/*
 * Supplies the primary Retrofit instance: get() calls provideRetrofit(), which asks
 * NetworkComponent.providePrimaryRetrofit and throws NullPointerException if it returns null.
 */
package com.gartanex.HdSongPlayer.di.provider;

import dagger.internal.Factory;
import retrofit2.Retrofit;

/**
 * A {@link Factory} of {@link Retrofit} instances.
 */
public final class RetrofitPrimaryFactory implements Factory<Retrofit> {

	private final NetworkComponent module;

	public RetrofitPrimaryFactory(final NetworkComponent module) {
		assert module != null;
		this.module = module;
	}

	public static Factory<Retrofit> create(final NetworkComponent module) {
		return new RetrofitPrimaryFactory(module);
	}

	public Retrofit provideRetrofit() {
		// Whether this returns one shared Retrofit or a new one each time depends on
		// NetworkComponent, not on this factory, which caches nothing.
		Retrofit retrofit = module.providePrimaryRetrofit();
		if (retrofit == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return retrofit;
	}

	@Override
	public Retrofit get() {
		return provideRetrofit();
	}
}
