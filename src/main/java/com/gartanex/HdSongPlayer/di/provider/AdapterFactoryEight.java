/*
 * Supplies AdapterEight objects on demand: get() calls provideAdapter(), which takes a ModelEight
 * from the injected provider, passes it to DataModuleEight.toAdapter and returns the result,
 * throwing if it is null.
 */
package com.gartanex.HdSongPlayer.di.provider;

import com.gartanex.HdSongPlayer.mvp.contract.eight.AdapterEight;
import com.gartanex.HdSongPlayer.mvp.model.ModelEight;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdapterFactoryEight implements Factory<AdapterEight> {

	private final DataModuleEight module;
	private final Provider<ModelEight> provider;

	public AdapterFactoryEight(final DataModuleEight module, final Provider<ModelEight> provider) {
		// These asserts run only when the JVM enables assertions; otherwise a null module or
		// provider is stored and fails on the first get().
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}

	public static Factory<AdapterEight> create(final DataModuleEight module,
			final Provider<ModelEight> provider) {
		return new AdapterFactoryEight(module,provider);
	}

	public AdapterEight provideAdapter() {
		AdapterEight adapter = module.toAdapter(provider.get());
		if (adapter == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return adapter;
	}

	@Override
	public AdapterEight get() {
		return provideAdapter();
	}
}
