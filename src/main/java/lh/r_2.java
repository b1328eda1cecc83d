package lh;

/** Ktor's HeadersImpl, the Headers a built request carries, under its shortened name. */
public interface r_2 extends p_2 {
}
