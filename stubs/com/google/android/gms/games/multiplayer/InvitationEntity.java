package com.google.android.gms.games.multiplayer;

import com.google.android.gms.games.GameEntity;

import java.util.ArrayList;

/**
 * Stand-in for the Play games library's InvitationEntity: the values InvitationEntityCreator
 * reads, in its order.
 */
public final class InvitationEntity {
    public final GameEntity game;
    public final String string;
    public final long time;
    public final int number;
    public final Participant participant;
    public final ArrayList<Participant> participants;

    /** The creator passes null as the last argument. */
    public InvitationEntity(GameEntity game, String string, long time, int number, Participant participant,
            ArrayList<Participant> participants, Object unused) {
        this.game = game;
        this.string = string;
        this.time = time;
        this.number = number;
        this.participant = participant;
        this.participants = participants;
    }
}
