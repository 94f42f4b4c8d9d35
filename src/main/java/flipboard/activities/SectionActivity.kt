/*
 * Builds its screen in code: a scroll view around a vertical list that at first holds only the
 * no-content view, then asks SectionActions to load the section. The load's Section.update calls
 * showItems through onChanged, which rebuilds the list from section.items and reuses rows by item
 * object. Each resume tries to retrieve the consent status. The privacy settings menu entry is
 * visible only where CCPA or GDPR applies, and onConsentUpdated invalidates the menu so that this
 * visibility is worked out again.
 */
package flipboard.activities

import android.os.Bundle
import android.view.Menu
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.resources.StringIds
import flipboard.consent.ConsentHelper
import flipboard.gui.section.AttributionPublisher
import flipboard.gui.section.AttributionTablet
import flipboard.gui.section.ItemViewHolder
import flipboard.gui.section.NoContentSectionView
import flipboard.gui.section.SectionActions
import flipboard.model.FeedItem
import flipboard.service.Section

/**
 * Shows one section (the intent's [EXTRA_SECTION], else [DEFAULT_SECTION]): one row per item, or
 * the no-content view while it loads and when it is empty.
 */
class SectionActivity : BaseActivity() {
    private lateinit var section: Section
    private lateinit var list: LinearLayout
    private lateinit var noContent: NoContentSectionView
    private var rows = listOf<ItemViewHolder.FeedItemViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        section = Section(intent.getStringExtra(EXTRA_SECTION) ?: DEFAULT_SECTION)
        list = LinearLayout(this)
        list.orientation = LinearLayout.VERTICAL
        setContentView(ScrollView(this).apply { addView(list) })
        noContent = NoContentSectionView(this, section, null, NAV_FROM)
        list.addView(noContent)
        // Set before refreshSection starts, so the load finds a listener; it runs on the main
        // thread because ApiClient posts its results there.
        section.onChanged = ::showItems
        SectionActions.refreshSection(this, null, section, NAV_FROM, emptyList())
    }

    override fun onResume() {
        super.onResume()
        ConsentHelper.tryRetrieveConsentStatus(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(StringIds.privacy_settings).setOnMenuItemClickListener {
            ConsentHelper.tryShowConsentPrivacyManager(this)
            true
        }.isVisible = ConsentHelper.isCcpaApplicable || ConsentHelper.isGdprApplicable
        return super.onCreateOptionsMenu(menu)
    }

    override fun onConsentUpdated() {
        invalidateOptionsMenu()
    }

    /** Keeps the row of each item still there, so its views follow the item's changes. */
    private fun showItems() {
        // Section.update keeps an item's object across loads, so a reloaded item with the same id
        // finds its old row, whose AttributionTablet already observes it. FeedItem does not
        // override equals, so the lookup is by identity.
        val kept = rows.associateBy { it.item }
        rows = section.items.map { kept[it] ?: row(it) }
        list.removeAllViews()
        // With no items the no-content view is added back and finishLoading is called on it;
        // otherwise it stays out of the list.
        if (rows.isEmpty()) {
            list.addView(noContent)
            noContent.finishLoading()
        }
        rows.forEach { list.addView(it.view) }
    }

    private fun row(item: FeedItem): ItemViewHolder.FeedItemViewHolder {
        val view = LinearLayout(this)
        view.orientation = LinearLayout.VERTICAL
        view.addView(AttributionPublisher(this, item))
        view.addView(TextView(this).apply { text = item.title })
        view.addView(AttributionTablet(this, item))
        view.setOnClickListener { SectionActions.showItemActions(this, item, section, NAV_FROM) }
        return ItemViewHolder.FeedItemViewHolder(item, view)
    }

    companion object {
        const val EXTRA_SECTION = "section"
        const val DEFAULT_SECTION = "home"
        const val NAV_FROM = "section"
    }
}
