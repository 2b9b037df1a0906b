/*
 * Supplies AdapterFour objects built from a SharedModel: get() delegates to provideAdapter(),
 * which takes the model from the provider, converts it with DataModuleFour.toAdapter and rejects a
 * null result.
 */
package com.gartanex.HdSongPlayer.di.provider;

import com.gartanex.HdSongPlayer.mvp.contract.four.AdapterFour;
import com.gartanex.HdSongPlayer.mvp.model.SharedModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdapterFactoryFour implements Factory<AdapterFour> {

	private final DataModuleFour module;
	private final Provider<SharedModel> provider;

	public AdapterFactoryFour(final DataModuleFour module,
			final Provider<SharedModel> provider) {
		// Checked only when assertions are enabled; with them off, a null argument is kept and the
		// failure appears on the first get() instead.
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}

	public static Factory<AdapterFour> create(final DataModuleFour module,
			final Provider<SharedModel> provider) {
		return new AdapterFactoryFour(module,provider);
	}

	public AdapterFour provideAdapter() {
		AdapterFour adapter = module.toAdapter(provider.get());
		if (adapter == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return adapter;
	}

	@Override
	public AdapterFour get() {
		return provideAdapter();
	}
}
