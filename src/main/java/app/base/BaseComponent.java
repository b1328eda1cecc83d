/*
 * Abstract base that passes null to its parent constructor and gives subclasses the shared
 * AppClock instance.
 */
package app.base;

import api.ContextElement;

import clock.AppClock;

import core.AbstractElement;

public abstract class BaseComponent extends AbstractElement implements ContextElement {

    public static final AppClock helper = AppClock.INSTANCE;

    protected BaseComponent() {
        super(null);
    }
}
