package sj;

import kotlinx.coroutines.Job;

/** kotlinx's Job under its shortened name. */
public interface c1_2 extends Job {
}
