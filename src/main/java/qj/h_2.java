package qj;

/** A library class that InstanceFactory kind 16 builds; which one could not be told, and nothing reads its members. */
public final class h_2 {
}
