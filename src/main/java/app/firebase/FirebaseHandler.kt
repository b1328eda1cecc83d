package app.firebase

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Subscribes this device to push topics and takes it off them, through Firebase Messaging. */
class FirebaseHandler {
    suspend fun subscribe(topic: String) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic).awaitDone()
    }

    suspend fun unsubscribe(topic: String) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic).awaitDone()
    }

    private suspend fun Task<Void>.awaitDone() = suspendCancellableCoroutine<Unit> { continuation ->
        addOnCompleteListener { task ->
            val error = task.exception
            if (error != null) continuation.resumeWithException(error) else continuation.resume(Unit)
        }
    }
}
