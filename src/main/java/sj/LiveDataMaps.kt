package sj

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

/** AndroidX lifecycle's LiveData.map under its shortened name; hands on to the real one. */
fun <X, Y> LiveData<X>.mapState(transform: (X) -> Y): LiveData<Y> = map(transform)
