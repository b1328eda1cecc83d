package app.callbacks;

/** A library class that InstanceFactory kind 22 builds; which one could not be told, and nothing reads its members. */
public final class d1_2 {
}
