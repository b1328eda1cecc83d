package sh;

/** Ktor's concurrent-safe Attributes, the kind a built request carries, under its shortened name. */
public interface k_2 extends b_2 {
}
