// Stand-in for the Brightcove player SDK's NoSourceFoundException (com.brightcove.player.controller): a video has no
// source the player can play.
package com.brightcove.player.controller;

public class NoSourceFoundException extends Exception {
    public NoSourceFoundException() {
        super();
    }

    public NoSourceFoundException(String message) {
        super(message);
    }
}
