/*
 * Supplies ModelSix objects: get() calls provideModel(), which takes an HttpService from the
 * provider, passes it to DataModuleSix.toModel and throws when the result is null.
 */
package com.gartanex.HdSongPlayer.di.provider;

import com.gartanex.HdSongPlayer.mvp.model.ModelSix;
import com.gartanex.HdSongPlayer.network.api.HttpService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModelFactorySix implements Factory<ModelSix> {

	private final DataModuleSix module;
	private final Provider<HttpService> provider;

	public ModelFactorySix(final DataModuleSix module, final Provider<HttpService> provider) {
		// Checked only when assertions are enabled; otherwise nulls pass here and fail on the
		// first get().
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}

	public static Factory<ModelSix> create(final DataModuleSix module,
			final Provider<HttpService> provider) {
		return new ModelFactorySix(module,provider);
	}

	public ModelSix provideModel() {
		ModelSix model = module.toModel(provider.get());
		if (model == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return model;
	}

	@Override
	public ModelSix get() {
		return provideModel();
	}
}
