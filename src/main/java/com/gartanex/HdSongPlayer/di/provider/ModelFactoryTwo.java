/*
 * Supplies ModelTwo objects: get() calls provideModel(), which takes an HttpService from the
 * provider, turns it into a model with DataModuleTwo.toModel and throws on null.
 */
package com.gartanex.HdSongPlayer.di.provider;

import com.gartanex.HdSongPlayer.mvp.model.ModelTwo;
import com.gartanex.HdSongPlayer.network.api.HttpService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModelFactoryTwo implements Factory<ModelTwo> {

	private final DataModuleTwo module;
	private final Provider<HttpService> provider;

	public ModelFactoryTwo(final DataModuleTwo module, final Provider<HttpService> provider) {
		// These asserts only run with assertions enabled; with them off a null argument fails
		// later, on get().
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}

	public static Factory<ModelTwo> create(final DataModuleTwo module,
			final Provider<HttpService> provider) {
		return new ModelFactoryTwo(module,provider);
	}

	public ModelTwo provideModel() {
		ModelTwo model = module.toModel(provider.get());
		if (model == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return model;
	}

	@Override
	public ModelTwo get() {
		return provideModel();
	}
}
