/*
 * Supplies ModelThree objects: get() forwards to provideModel(), which obtains an HttpService from
 * the provider, builds the model via DataModuleThree.toModel and rejects a null result.
 */
package com.gartanex.HdSongPlayer.di.provider;

import com.gartanex.HdSongPlayer.mvp.model.ModelThree;
import com.gartanex.HdSongPlayer.network.api.HttpService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModelFactoryThree implements Factory<ModelThree> {

	private final DataModuleThree module;
	private final Provider<HttpService> provider;

	public ModelFactoryThree(final DataModuleThree module, final Provider<HttpService> provider) {
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}

	public static Factory<ModelThree> create(final DataModuleThree module,
			final Provider<HttpService> provider) {
		return new ModelFactoryThree(module,provider);
	}

	public ModelThree provideModel() {
		// No caching: each call asks the provider again and toModel returns a new ModelThree.
		ModelThree model = module.toModel(provider.get());
		if (model == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return model;
	}

	@Override
	public ModelThree get() {
		return provideModel();
	}
}
