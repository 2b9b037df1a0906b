/*
 * Supplies ModelEight objects: get() calls provideModel(), which takes an HttpService from the
 * provider, passes it to DataModuleEight.toModel and throws NullPointerException if the result is
 * null.
 */
package com.gartanex.HdSongPlayer.di.provider;

import com.gartanex.HdSongPlayer.mvp.model.ModelEight;
import com.gartanex.HdSongPlayer.network.api.HttpService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModelFactoryEight implements Factory<ModelEight> {

	private final DataModuleEight module;
	private final Provider<HttpService> provider;

	public ModelFactoryEight(final DataModuleEight module, final Provider<HttpService> provider) {
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}

	public static Factory<ModelEight> create(final DataModuleEight module,
			final Provider<HttpService> provider) {
		return new ModelFactoryEight(module,provider);
	}

	public ModelEight provideModel() {
		// Not cached: each call fetches an HttpService again and, through toModel, builds a new
		// ModelEight, so two get() calls never return the same model.
		ModelEight model = module.toModel(provider.get());
		if (model == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return model;
	}

	@Override
	public ModelEight get() {
		return provideModel();
	}
}
