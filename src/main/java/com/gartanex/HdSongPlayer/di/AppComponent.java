/*
 * Builds the app's object graph by hand in its constructor. Network providers feed one HttpService
 * provider; each of eight data modules passes it to its model factory, whose provider then feeds
 * that module's adapter factory. Adapters are handed out through the stored providers. The play
 * queue dialog is injected with a builder for its component, and that builder holds the app's
 * playback service as it is at injection time.
 */
package com.gartanex.HdSongPlayer.di;

import android.support.v4.app.DialogFragment;

import com.gartanex.HdSongPlayer.HdSongPlayerApp;
import com.gartanex.HdSongPlayer.core.component.PlayqueueComponent;
import com.gartanex.HdSongPlayer.di.provider.AdapterFactoryEight;
import com.gartanex.HdSongPlayer.di.provider.AdapterFactoryFive;
import com.gartanex.HdSongPlayer.di.provider.AdapterFactoryFour;
import com.gartanex.HdSongPlayer.di.provider.AdapterFactoryOne;
import com.gartanex.HdSongPlayer.di.provider.AdapterFactorySeven;
import com.gartanex.HdSongPlayer.di.provider.AdapterFactorySix;
import com.gartanex.HdSongPlayer.di.provider.AdapterFactoryThree;
import com.gartanex.HdSongPlayer.di.provider.AdapterFactoryTwo;
import com.gartanex.HdSongPlayer.di.provider.DataModuleEight;
import com.gartanex.HdSongPlayer.di.provider.DataModuleFive;
import com.gartanex.HdSongPlayer.di.provider.DataModuleFour;
import com.gartanex.HdSongPlayer.di.provider.DataModuleOne;
import com.gartanex.HdSongPlayer.di.provider.DataModuleSeven;
import com.gartanex.HdSongPlayer.di.provider.DataModuleSix;
import com.gartanex.HdSongPlayer.di.provider.DataModuleThree;
import com.gartanex.HdSongPlayer.di.provider.DataModuleTwo;
import com.gartanex.HdSongPlayer.di.provider.HttpServiceFactory;
import com.gartanex.HdSongPlayer.di.provider.ModelFactoryEight;
import com.gartanex.HdSongPlayer.di.provider.ModelFactoryFive;
import com.gartanex.HdSongPlayer.di.provider.ModelFactoryFour;
import com.gartanex.HdSongPlayer.di.provider.ModelFactoryOne;
import com.gartanex.HdSongPlayer.di.provider.ModelFactorySeven;
import com.gartanex.HdSongPlayer.di.provider.ModelFactorySix;
import com.gartanex.HdSongPlayer.di.provider.ModelFactoryThree;
import com.gartanex.HdSongPlayer.di.provider.ModelFactoryTwo;
import com.gartanex.HdSongPlayer.di.provider.NetworkComponent;
import com.gartanex.HdSongPlayer.di.provider.RetrofitPrimaryFactory;
import com.gartanex.HdSongPlayer.di.provider.RetrofitSecondaryFactory;
import com.gartanex.HdSongPlayer.mvp.contract.eight.AdapterEight;
import com.gartanex.HdSongPlayer.mvp.contract.five.AdapterFive;
import com.gartanex.HdSongPlayer.mvp.contract.four.AdapterFour;
import com.gartanex.HdSongPlayer.mvp.contract.one.AdapterOne;
import com.gartanex.HdSongPlayer.mvp.contract.seven.AdapterSeven;
import com.gartanex.HdSongPlayer.mvp.contract.six.AdapterSix;
import com.gartanex.HdSongPlayer.mvp.contract.three.AdapterThree;
import com.gartanex.HdSongPlayer.mvp.contract.two.AdapterTwo;
import com.gartanex.HdSongPlayer.mvp.model.ModelEight;
import com.gartanex.HdSongPlayer.mvp.model.ModelFive;
import com.gartanex.HdSongPlayer.mvp.model.ModelSix;
import com.gartanex.HdSongPlayer.mvp.model.ModelThree;
import com.gartanex.HdSongPlayer.mvp.model.ModelTwo;
import com.gartanex.HdSongPlayer.mvp.model.SharedModel;
import com.gartanex.HdSongPlayer.network.api.HttpService;
import com.gartanex.HdSongPlayer.ui.dialogs.PlayqueueDialog;
import com.gartanex.HdSongPlayer.ui.dialogs.PlayqueueDialogMembersInjector;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * The app's component: creates every factory once and hands out what they provide.
 */
public final class AppComponent {

	/**
	 * The fields hold providers, not values, so each adapter is fetched only when its accessor is
	 * called.
	 */
	private Provider<AdapterOne> adapterOneProvider;
	private Provider<AdapterTwo> adapterTwoProvider;
	private Provider<AdapterThree> adapterThreeProvider;
	private Provider<AdapterFour> adapterFourProvider;
	private Provider<AdapterFive> adapterFiveProvider;
	private Provider<AdapterSix> adapterSixProvider;
	private Provider<AdapterSeven> adapterSevenProvider;
	private Provider<AdapterEight> adapterEightProvider;
	/**
	 * Set once in initialize and used by inject.
	 */
	private MembersInjector<PlayqueueDialog> playqueueDialogMembersInjector;

	/**
	 * All wiring happens in initialize, so the component is complete once the constructor returns.
	 */
	public AppComponent(final HdSongPlayerApp app, final NetworkComponent networkComponent) {
		initialize(app, networkComponent);
	}

	private void initialize(final HdSongPlayerApp app, final NetworkComponent networkComponent) {
		// Both Retrofit providers come from the same NetworkComponent, and together they feed the
		// single HttpService provider that all eight models share.
		Provider<Retrofit> retrofitPrimaryProvider = RetrofitPrimaryFactory.create(networkComponent);
		Provider<Retrofit> retrofitSecondaryProvider = RetrofitSecondaryFactory.create(networkComponent);
		Provider<HttpService> httpServiceProvider = HttpServiceFactory.create(networkComponent, retrofitPrimaryProvider,
				retrofitSecondaryProvider);
		// Each data module instance goes to both its model factory and its adapter factory, so
		// each pair shares one module; the model factories for one, four and seven give
		// SharedModel providers, and the others give their own model type.
		DataModuleOne dataModuleOne = new DataModuleOne();
		Provider<SharedModel> modelOneProvider = ModelFactoryOne.create(dataModuleOne, httpServiceProvider);
		this.adapterOneProvider = AdapterFactoryOne.create(dataModuleOne, modelOneProvider);
		DataModuleTwo dataModuleTwo = new DataModuleTwo();
		Provider<ModelTwo> modelTwoProvider = ModelFactoryTwo.create(dataModuleTwo, httpServiceProvider);
		this.adapterTwoProvider = AdapterFactoryTwo.create(dataModuleTwo, modelTwoProvider);
		DataModuleThree dataModuleThree = new DataModuleThree();
		Provider<ModelThree> modelThreeProvider = ModelFactoryThree.create(dataModuleThree, httpServiceProvider);
		this.adapterThreeProvider = AdapterFactoryThree.create(dataModuleThree, modelThreeProvider);
		DataModuleFour dataModuleFour = new DataModuleFour();
		Provider<SharedModel> modelFourProvider = ModelFactoryFour.create(dataModuleFour, httpServiceProvider);
		this.adapterFourProvider = AdapterFactoryFour.create(dataModuleFour, modelFourProvider);
		DataModuleFive dataModuleFive = new DataModuleFive();
		Provider<ModelFive> modelFiveProvider = ModelFactoryFive.create(dataModuleFive, httpServiceProvider);
		this.adapterFiveProvider = AdapterFactoryFive.create(dataModuleFive, modelFiveProvider);
		DataModuleSix dataModuleSix = new DataModuleSix();
		Provider<ModelSix> modelSixProvider = ModelFactorySix.create(dataModuleSix, httpServiceProvider);
		this.adapterSixProvider = AdapterFactorySix.create(dataModuleSix, modelSixProvider);
		DataModuleSeven dataModuleSeven = new DataModuleSeven();
		Provider<SharedModel> modelSevenProvider = ModelFactorySeven.create(dataModuleSeven, httpServiceProvider);
		this.adapterSevenProvider = AdapterFactorySeven.create(dataModuleSeven, modelSevenProvider);
		DataModuleEight dataModuleEight = new DataModuleEight();
		Provider<ModelEight> modelEightProvider = ModelFactoryEight.create(dataModuleEight, httpServiceProvider);
		// The model providers stay local; only the adapter providers are kept as fields.
		this.adapterEightProvider = AdapterFactoryEight.create(dataModuleEight, modelEightProvider);
		// The service is read when the dialog is injected, after the app has bound it.
		Provider<PlayqueueComponent.Builder> playqueueComponentBuilderProvider =
				new Provider<PlayqueueComponent.Builder>() {
			@Override
			public PlayqueueComponent.Builder get() {
				// app.getPlaybackService() is called on each get, so a dialog injected before the
				// service connects gets a builder holding null.
				return new PlayqueueComponent.Builder().listenerService(app.getPlaybackService());
			}
		};
		// DialogFragment gets a no-op injector for its own members, so only PlayqueueDialog's
		// fields are filled.
		this.playqueueDialogMembersInjector = PlayqueueDialogMembersInjector.create(
				MembersInjectors.<DialogFragment>noOp(), playqueueComponentBuilderProvider);
	}

	/**
	 * Each accessor returns whatever its provider's get yields; whether that is a new adapter on
	 * each call depends on the factory.
	 */
	public AdapterOne adapterOne() {
		return adapterOneProvider.get();
	}

	public AdapterTwo adapterTwo() {
		return adapterTwoProvider.get();
	}

	public AdapterThree adapterThree() {
		return adapterThreeProvider.get();
	}

	public AdapterFour adapterFour() {
		return adapterFourProvider.get();
	}

	public AdapterFive adapterFive() {
		return adapterFiveProvider.get();
	}

	public AdapterSix adapterSix() {
		return adapterSixProvider.get();
	}

	public AdapterSeven adapterSeven() {
		return adapterSevenProvider.get();
	}

	public AdapterEight adapterEight() {
		return adapterEightProvider.get();
	}

	/**
	 * Fills the dialog's injected members, including the component builder that carries the
	 * playback service.
	 */
	public void inject(PlayqueueDialog dialog) {
		playqueueDialogMembersInjector.injectMembers(dialog);
	}
}
