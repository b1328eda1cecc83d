package app.firebase

import com.google.firebase.messaging.FirebaseMessaging

/** Subscribes this device to push topics and takes it off them, through Firebase Messaging. */
class FirebaseHandler {
    suspend fun subscribe(topic: String) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic).awaitResult()
    }

    suspend fun unsubscribe(topic: String) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic).awaitResult()
    }
}
