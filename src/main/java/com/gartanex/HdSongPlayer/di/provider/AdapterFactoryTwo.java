/*
 * Supplies AdapterTwo objects: get() goes through provideAdapter(), which takes a ModelTwo from
 * the provider, passes it to DataModuleTwo.toAdapter and rejects a null adapter.
 */
package com.gartanex.HdSongPlayer.di.provider;

import com.gartanex.HdSongPlayer.mvp.contract.two.AdapterTwo;
import com.gartanex.HdSongPlayer.mvp.model.ModelTwo;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdapterFactoryTwo implements Factory<AdapterTwo> {

	private final DataModuleTwo module;
	private final Provider<ModelTwo> provider;

	public AdapterFactoryTwo(final DataModuleTwo module, final Provider<ModelTwo> provider) {
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}

	public static Factory<AdapterTwo> create(final DataModuleTwo module,
			final Provider<ModelTwo> provider) {
		return new AdapterFactoryTwo(module,provider);
	}

	public AdapterTwo provideAdapter() {
		// No result is cached; each call fetches a model again and, through toAdapter, creates a
		// new AdapterTwoImpl.
		AdapterTwo adapter = module.toAdapter(provider.get());
		if (adapter == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return adapter;
	}

	@Override
	public AdapterTwo get() {
		return provideAdapter();
	}
}
