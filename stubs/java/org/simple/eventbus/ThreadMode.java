// Stand-in for AndroidEventBus (org.simple.eventbus): only the members this app calls.
package org.simple.eventbus;

/** Thread a subscriber method runs on; MAIN is the main (UI) thread. */
public enum ThreadMode {
    MAIN
}
