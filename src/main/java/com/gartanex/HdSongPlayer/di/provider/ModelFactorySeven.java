/*
 * Supplies SharedModel objects through DataModuleSeven: get() delegates to provideModel(), which
 * fetches an HttpService, hands it to toModel and refuses a null result.
 */
package com.gartanex.HdSongPlayer.di.provider;

import com.gartanex.HdSongPlayer.mvp.model.SharedModel;
import com.gartanex.HdSongPlayer.network.api.HttpService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModelFactorySeven implements Factory<SharedModel> {

	private final DataModuleSeven module;
	private final Provider<HttpService> provider;

	public ModelFactorySeven(final DataModuleSeven module, final Provider<HttpService> provider) {
		assert module != null;
		this.module = module;
		assert provider != null;
		this.provider = provider;
	}

	public static Factory<SharedModel> create(final DataModuleSeven module,
			final Provider<HttpService> provider) {
		return new ModelFactorySeven(module,provider);
	}

	public SharedModel provideModel() {
		// The HttpService is requested before the model is built, and a fresh SharedModel comes
		// back from each call because toModel always uses new.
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
