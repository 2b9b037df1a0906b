/*
 * Fills in a PlayqueueDialog's injected members. It first runs the DialogFragment injector for
 * inherited members. It then assigns the playqueueComponent field a builder taken from the
 * provider. The static create method is equivalent to calling the constructor.
 */
package com.gartanex.HdSongPlayer.ui.dialogs;

import android.support.v4.app.DialogFragment;

import com.gartanex.HdSongPlayer.core.component.PlayqueueComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayqueueDialogMembersInjector implements MembersInjector<PlayqueueDialog> {
    private final MembersInjector<DialogFragment> membersInjector;

    private final Provider<PlayqueueComponent.Builder> playqueueComponentProvider;

    public PlayqueueDialogMembersInjector(
            MembersInjector<DialogFragment> membersInjector,
            Provider<PlayqueueComponent.Builder> playqueueComponentProvider) {
        // These asserts only run when JVM assertions are enabled, so otherwise a null argument is
        // stored without complaint.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert playqueueComponentProvider != null;
        this.playqueueComponentProvider = playqueueComponentProvider;
    }


    @Override
    public void injectMembers(PlayqueueDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited members are injected before this class's own field.
        membersInjector.injectMembers(instance);
        // The provider is queried on every injection. The field must not be private for this
        // assignment to compile.
        instance.playqueueComponent = playqueueComponentProvider.get();
    }

    public static MembersInjector<PlayqueueDialog> create(
            MembersInjector<DialogFragment> membersInjector,
            Provider<PlayqueueComponent.Builder> playqueueComponentProvider) {
        return new PlayqueueDialogMembersInjector(membersInjector, playqueueComponentProvider);
    }
}
