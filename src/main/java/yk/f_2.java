package yk;

/** A library class that InstanceFactory kind 28 builds; which one could not be told, and nothing reads its members. */
public final class f_2 {
}
