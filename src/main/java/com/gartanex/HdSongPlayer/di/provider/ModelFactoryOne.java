/*
 * Builds each SharedModel by passing an HttpService from the injected provider to
 * DataModuleOne.toModel; get() simply forwards to provideModel().
 */
package com.gartanex.HdSongPlayer.di.provider;

import com.gartanex.HdSongPlayer.mvp.model.SharedModel;
import com.gartanex.HdSongPlayer.network.api.HttpService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A {@link Factory} of {@link SharedModel} instances.
 */
public final class ModelFactoryOne implements Factory<SharedModel> {

	private final DataModuleOne module;
	private final Provider<HttpService> provider;

	public ModelFactoryOne(final DataModuleOne module,
			final Provider<HttpService> provider) {
		// assert takes effect only when assertions are enabled, so with them off a null argument
		// is stored and surfaces as a NullPointerException in provideModel().
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}

	public static Factory<SharedModel> create(final DataModuleOne module,
			final Provider<HttpService> provider) {
		return new ModelFactoryOne(module, provider);
	}

	public SharedModel provideModel() {
		// A null model is turned into an immediate exception here rather than handed to the
		// caller.
		SharedModel model = module.toModel(provider.get());
		if (model == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return model;
	}

	@Override
	public SharedModel get() {
		return provideModel();
	}
}
