package push

/** Firebase Messaging's RemoteMessage under another name; is the real class. */
typealias PushMessage = com.google.firebase.messaging.RemoteMessage
