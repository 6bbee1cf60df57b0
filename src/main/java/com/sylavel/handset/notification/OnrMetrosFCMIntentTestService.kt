/*
 * Receives Firebase Cloud Messaging messages and, when the payload names an article by capiID,
 * posts a notification that opens it. onMessageReceived parses the notification_message data field
 * as JSON, flattens its customKeys entry into a string map, and for a capiID entry builds the
 * pending intent before posting. The intent opens ArticlePagerActivityV2 over a MainActivity back
 * stack, and posts share channel "2001" and one fixed id, so a new notification replaces the one
 * still shown.
 */
package com.sylavel.handset.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.sylavel.handset.MainActivity
import com.sylavel.handset.v2.ArticlePagerActivityV2
import com.sylavel.thedailytelegraph.R
import timber.log.Timber
import java.util.LinkedHashMap
import java.util.Random

class OnrMetrosFCMIntentTestService : FirebaseMessagingService() {

    private fun buildPendingIntent(capId: String): PendingIntent {
        val intent = Intent(applicationContext, ArticlePagerActivityV2::class.java)
        intent.putExtra("capi_article_id", capId)
        intent.putExtra("push_notification", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        val homeIntent = Intent(applicationContext, MainActivity::class.java)
        val stackBuilder = TaskStackBuilder.create(applicationContext)
        // Adding MainActivity first means Back from the article lands on the home screen.
        stackBuilder.addNextIntentWithParentStack(homeIntent)
        stackBuilder.addNextIntent(intent)

        // A random request code keeps each pending intent distinct, so FLAG_UPDATE_CURRENT does
        // not replace the article id held by an earlier notification's intent.
        return stackBuilder.getPendingIntent(
            Random().nextInt(),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )!!
    }

    private fun showForegroundNotification(pendingIntent: PendingIntent? = null, remoteMessage: RemoteMessage) {
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(applicationContext, "2001")
            .setSmallIcon(R.drawable.op_equal)
            .setContentTitle(remoteMessage?.notification?.title)
            .setContentText(remoteMessage?.notification?.body)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setColor(ContextCompat.getColor(this,  R.color.theme_color_primary))
            .setSound(soundUri)

        if (pendingIntent != null) {

            notificationBuilder.setContentIntent(pendingIntent)
        }

        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Recreating an existing channel id on each post keeps the user's channel settings; this
        // id must match the one given to the builder.
        val notificationChannel = NotificationChannel("2001", "orn metros notification",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationChannel.description = "orn metros test pn"
        notificationManager.createNotificationChannel(notificationChannel)
        notificationManager.notify(1151153, notificationBuilder.build())
    }


    override fun onMessageReceived(message: RemoteMessage) {
        Timber.d("FCM message: received: "+message.data)

        val messageData = message?.data
        val notificationMessage = messageData?.get("notification_message")
        // A missing field parses to null and the message is dropped here.
        val m =  Gson().fromJson(notificationMessage, HashMap::class.java) as HashMap<*, *>? ?: return

        // customKeys arrives as "{key=value,key=value}"; parse it into a map
        val customFields = ArrayList<String>()
        // For "{capiID=123,tag=x}" this gives capiID→123 and tag→x; an absent customKeys becomes
        // "null", which holds no "=", so customs stays empty.
        val st = m["customKeys"].toString().replace("{","").replace("}", "")
        customFields.addAll(st.split(","))
        val customs = LinkedHashMap<String, String>()
        customFields.forEach {
            val pair = it.split("=")
            // Entries without "=" are skipped, and text after a second "=" is lost.
            if (pair.size > 1) customs[pair[0]] = pair[1]
        }

        when {
            customs.containsKey("capiID") -> {
                Timber.d("Push Notification: Capi_id: ${customs["capiID"]}")
                showForegroundNotification(buildPendingIntent(customs["capiID"]!!), message)
            }
            else -> {
                Timber.d("something else: $m")
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
