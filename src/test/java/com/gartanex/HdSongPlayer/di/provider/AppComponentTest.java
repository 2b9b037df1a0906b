/*
 * Checks the app's dependency graph: an adapter taken from the component reaches, through its
 * model, an HttpService whose two Retrofit clients use the primary and fallback base URLs. It also
 * checks that the generated factories reject a null returned by the module method they wrap. For
 * this it uses anonymous DataModuleFour and NetworkComponent subclasses whose methods return null,
 * which needs this package to override their package-private methods. assertRefused holds the
 * shared check.
 */
package com.gartanex.HdSongPlayer.di.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.gartanex.HdSongPlayer.HdSongPlayerApp;
import com.gartanex.HdSongPlayer.mvp.adapter.AdapterFourImpl;
import com.gartanex.HdSongPlayer.mvp.adapter.AdapterSixImpl;
import com.gartanex.HdSongPlayer.mvp.contract.four.AdapterFour;
import com.gartanex.HdSongPlayer.mvp.model.ModelSix;
import com.gartanex.HdSongPlayer.mvp.model.SharedModel;
import com.gartanex.HdSongPlayer.network.api.HttpService;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

    @Test
    public void buildsAdaptersOnModelsOnTheHttpService() {
        HdSongPlayerApp app = (HdSongPlayerApp) RuntimeEnvironment.getApplication();
        // The cast reaches the public model field, since AdapterFour declares nothing.
        HttpService http = ((AdapterFourImpl) app.getComponent().adapterFour()).model.httpService;
        assertEquals("http://127.0.0.1:8080/", http.primary.baseUrl().toString());
        assertEquals("http://127.0.0.1:8081/", http.fallback.baseUrl().toString());
        // AdapterSixImpl uses ModelSix rather than SharedModel, yet its client has the same
        // primary URL.
        ModelSix model = ((AdapterSixImpl) app.getComponent().adapterSix()).model;
        assertEquals("http://127.0.0.1:8080/", model.httpService.primary.baseUrl().toString());
    }

    /**
     * Passes only when get() throws NullPointerException with exactly this message. A normal
     * return reaches fail(), whose AssertionError is not caught here.
     */
    private static void assertRefused(Factory<?> factory) {
        try {
            factory.get();
            fail();
        } catch (NullPointerException expected) {
            assertEquals("Cannot return null from a non-@Nullable @Provides method", expected.getMessage());
        }
    }

    @Test
    public void factoriesRefuseNullFromTheirModule() {
        // An HttpService with no clients is enough, since only its identity is compared below.
        final HttpService http = new HttpService(null, null);
        Provider<HttpService> httpProvider = new Provider<HttpService>() {
            @Override
            public HttpService get() {
                return http;
            }
        };
        // Returning null from both methods lets each model and adapter factory be checked for
        // refusing it.
        DataModuleFour nullModule = new DataModuleFour() {
            @Override
            AdapterFour toAdapter(SharedModel model) {
                return null;
            }

            @Override
            SharedModel toModel(HttpService httpService) {
                return null;
            }
        };
        assertRefused(ModelFactoryFour.create(nullModule, httpProvider));
        // The adapter factory gets a working model factory, so the null can only come from
        // toAdapter.
        assertRefused(AdapterFactoryFour.create(nullModule, ModelFactoryFour.create(new DataModuleFour(), httpProvider)));
        // With the real module, the model factory passes the provided HttpService through
        // unchanged.
        assertSame(http, ModelFactoryFour.create(new DataModuleFour(), httpProvider).get().httpService);

        // Every provider method returns null, so each network factory is checked against its own
        // null.
        NetworkComponent nullNetwork = new NetworkComponent(RuntimeEnvironment.getApplication()) {
            @Override
            Retrofit providePrimaryRetrofit() {
                return null;
            }

            @Override
            Retrofit provideSecondaryRetrofit() {
                return null;
            }

            @Override
            HttpService provideHttpService(Retrofit primary, Retrofit fallback) {
                return null;
            }
        };
        assertRefused(RetrofitPrimaryFactory.create(nullNetwork));
        assertRefused(RetrofitSecondaryFactory.create(nullNetwork));
        assertRefused(HttpServiceFactory.create(nullNetwork, RetrofitPrimaryFactory.create(nullNetwork),
                RetrofitSecondaryFactory.create(nullNetwork)));
    }
}
