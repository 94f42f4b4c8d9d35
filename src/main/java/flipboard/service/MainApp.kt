/*
 * Sets AppManager.instance at process start, before any activity or request reads it.
 */
package flipboard.service

import android.app.Application

class MainApp : Application() {
    override fun onCreate() {
        super.onCreate()
        AppManager.instance = AppManager(this)
    }
}
