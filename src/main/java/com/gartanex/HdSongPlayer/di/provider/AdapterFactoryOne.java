/*
 * Produces AdapterOne objects by taking a SharedModel from the injected provider and passing it to
 * DataModuleOne.toAdapter; get() and provideAdapter() do the same work.
 */
package com.gartanex.HdSongPlayer.di.provider;

import com.gartanex.HdSongPlayer.mvp.contract.one.AdapterOne;
import com.gartanex.HdSongPlayer.mvp.model.SharedModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A {@link Factory} of {@link AdapterOne} instances.
 */
public final class AdapterFactoryOne implements Factory<AdapterOne> {

	private final DataModuleOne module;
	private final Provider<SharedModel> provider;

	public AdapterFactoryOne(final DataModuleOne module,
			final Provider<SharedModel> provider) {
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}

	public static Factory<AdapterOne> create(final DataModuleOne module,
			final Provider<SharedModel> provider) {
		return new AdapterFactoryOne(module, provider);
	}

	public AdapterOne provideAdapter() {
		// provider.get() runs before toAdapter, so any failure building the model surfaces here
		// first; a null adapter becomes a NullPointerException instead of reaching the caller.
		AdapterOne adapter = module.toAdapter(provider.get());
		if (adapter == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return adapter;
	}

	@Override
	public AdapterOne get() {
		return provideAdapter();
	}
}
