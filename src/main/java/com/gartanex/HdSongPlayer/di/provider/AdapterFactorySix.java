/*
 * Supplies AdapterSix objects: get() calls provideAdapter(), which gets a ModelSix from the
 * provider, builds the adapter with DataModuleSix.toAdapter and throws if that returns null.
 */
package com.gartanex.HdSongPlayer.di.provider;

import com.gartanex.HdSongPlayer.mvp.contract.six.AdapterSix;
import com.gartanex.HdSongPlayer.mvp.model.ModelSix;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdapterFactorySix implements Factory<AdapterSix> {

	private final DataModuleSix module;
	private final Provider<ModelSix> provider;

	public AdapterFactorySix(final DataModuleSix module, final Provider<ModelSix> provider) {
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}

	public static Factory<AdapterSix> create(final DataModuleSix module,
			final Provider<ModelSix> provider) {
		return new AdapterFactorySix(module,provider);
	}

	public AdapterSix provideAdapter() {
		// Nothing is cached, so every get() asks the provider for a model and, through toAdapter,
		// makes another AdapterSixImpl.
		AdapterSix adapter = module.toAdapter(provider.get());
		if (adapter == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return adapter;
	}

	@Override
	public AdapterSix get() {
		return provideAdapter();
	}
}
