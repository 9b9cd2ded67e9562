package com.mineza.door.roomjdbc;

public final class R {

    private R() {
    }
}
