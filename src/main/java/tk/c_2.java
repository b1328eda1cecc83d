package tk;

/** A library class that InstanceFactory kind 29 builds; which one could not be told, and nothing reads its members. */
public final class c_2 {
}
