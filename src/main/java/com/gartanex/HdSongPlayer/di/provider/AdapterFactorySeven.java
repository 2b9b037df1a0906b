/*
 * Supplies AdapterSeven objects: get() forwards to provideAdapter(), which pulls a SharedModel
 * from the provider, turns it into an adapter through DataModuleSeven.toAdapter and refuses a null
 * result.
 */
package com.gartanex.HdSongPlayer.di.provider;

import com.gartanex.HdSongPlayer.mvp.contract.seven.AdapterSeven;
import com.gartanex.HdSongPlayer.mvp.model.SharedModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdapterFactorySeven implements Factory<AdapterSeven> {

	private final DataModuleSeven module;
	private final Provider<SharedModel> provider;

	public AdapterFactorySeven(final DataModuleSeven module,
			final Provider<SharedModel> provider) {
		// assert is checked only when assertions are enabled, so without them null arguments are
		// accepted and fail later inside provideAdapter().
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}

	public static Factory<AdapterSeven> create(final DataModuleSeven module,
			final Provider<SharedModel> provider) {
		return new AdapterFactorySeven(module, provider);
	}

	public AdapterSeven provideAdapter() {
		AdapterSeven adapter = module.toAdapter(provider.get());
		if (adapter == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return adapter;
	}

	@Override
	public AdapterSeven get() {
		return provideAdapter();
	}
}
