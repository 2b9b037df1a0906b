/*
 * Supplies AdapterThree objects: get() delegates to provideAdapter(), which obtains a ModelThree
 * from the provider, wraps it via DataModuleThree.toAdapter and throws NullPointerException on a
 * null result.
 */
package com.gartanex.HdSongPlayer.di.provider;

import com.gartanex.HdSongPlayer.mvp.contract.three.AdapterThree;
import com.gartanex.HdSongPlayer.mvp.model.ModelThree;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdapterFactoryThree implements Factory<AdapterThree> {

	private final DataModuleThree module;
	private final Provider<ModelThree> provider;

	public AdapterFactoryThree(final DataModuleThree module,
			final Provider<ModelThree> provider) {
		// These checks run only with assertions enabled; otherwise a null module or provider goes
		// unnoticed until the first call to get().
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}

	public static Factory<AdapterThree> create(final DataModuleThree module,
			final Provider<ModelThree> provider) {
		return new AdapterFactoryThree(module, provider);
	}

	public AdapterThree provideAdapter() {
		AdapterThree adapter = module.toAdapter(provider.get());
		if (adapter == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return adapter;
	}

	@Override
	public AdapterThree get() {
		return provideAdapter();
	}
}
