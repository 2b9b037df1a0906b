/*
 * Supplies ModelFive objects: get() forwards to provideModel(), which obtains an HttpService from
 * the provider, builds the model with DataModuleFive.toModel and rejects a null result.
 */
package com.gartanex.HdSongPlayer.di.provider;

import com.gartanex.HdSongPlayer.mvp.model.ModelFive;
import com.gartanex.HdSongPlayer.network.api.HttpService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModelFactoryFive implements Factory<ModelFive> {

	private final DataModuleFive module;
	private final Provider<HttpService> provider;

	public ModelFactoryFive(final DataModuleFive module, final Provider<HttpService> provider) {
		// These asserts run only with assertions enabled; without them a null module or provider
		// fails later, on the first get().
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}

	public static Factory<ModelFive> create(final DataModuleFive module,
			final Provider<HttpService> provider) {
		return new ModelFactoryFive(module, provider);
	}

	public ModelFive provideModel() {
		ModelFive model = module.toModel(provider.get());
		if (model == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return model;
	}

	@Override
	public ModelFive get() {
		return provideModel();
	}
}
