/*
 * Supplies AdapterFive objects: each get() goes through provideAdapter(), which fetches a
 * ModelFive from the provider, wraps it via DataModuleFive.toAdapter and throws
 * NullPointerException rather than return null.
 */
package com.gartanex.HdSongPlayer.di.provider;

import com.gartanex.HdSongPlayer.mvp.contract.five.AdapterFive;
import com.gartanex.HdSongPlayer.mvp.model.ModelFive;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdapterFactoryFive implements Factory<AdapterFive> {

	private final DataModuleFive module;
	private final Provider<ModelFive> provider;

	public AdapterFactoryFive(final DataModuleFive module, final Provider<ModelFive> provider) {
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}

	public static Factory<AdapterFive> create(final DataModuleFive module,
			final Provider<ModelFive> provider) {
		return new AdapterFactoryFive(module, provider);
	}

	public AdapterFive provideAdapter() {
		// The provider is queried on every call, so whether adapters share a model depends on that
		// provider; toAdapter itself always builds a new AdapterFiveImpl.
		AdapterFive adapter = module.toAdapter(provider.get());
		if (adapter == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return adapter;
	}

	@Override
	public AdapterFive get() {
		return provideAdapter();
	}
}
