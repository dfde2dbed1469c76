/*
 * Builds the rows of a home-screen widget that lists upcoming contact events. The constructor
 * reads every display setting once, from shared preferences and resources, into fields. buildItems
 * then queries and sorts the events, trims them to listSize, derives row padding from the widget's
 * reported height, and turns each event into a RemoteViews row with photo, age badge, label, date
 * and click extras. itemSpacing, itemPadding and itemCount are rewritten on each buildItems call,
 * so they reflect the last widget built.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.graphics.ColorUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.FutureTarget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.caldalia.contactsbirthdays.models.EventModel;

public final class BirthdayWidgetFactory {
    public final Context context;
    public final AppWidgetManager appWidgetManager;
    public final String packageName;
    public final int orientation;
    public final String birthdayLabel;
    public final String anniversaryLabel;
    public final String otherLabel;
    public final int nameColor;
    public final int textColor;
    /**
     * Set from resources in the default-color branch, then always replaced by the widget_age_color
     * preference a few lines later.
     */
    public int ageColor;
    /**
     * Text sizes are in pixels, picked from the widget_font_size preference and divided by
     * fontScale when it exceeds 1.
     */
    public int nameTextSize;
    public int dateTextSize;
    public int ageTextSize;
    public final boolean compact;
    public final boolean showPhoto;
    public final boolean showEventName;
    /**
     * 0 is a circle badge, 1 a corners badge and 2 a wide badge; 3 appends the age in parentheses
     * to the name and 4 to the date; 3 and above hide the badge.
     */
    public final int ageFrame;
    public final int showAge;
    public final int ageTextColor;
    public final boolean autoAlignment;
    /**
     * Manual padding in dp: the widget_indents preference divided by 10, so the default 50 gives
     * 5.
     */
    public final int indents;
    /**
     * Zero or negative means no limit.
     */
    public final int listSize;
    public final int itemLayout;
    public final int photoSize;
    /**
     * Stays 1 when the system setting is missing.
     */
    public float fontScale = 1;

    /**
     * Recomputed by each buildItems call.
     */
    public int itemSpacing, itemPadding, itemCount;

    public BirthdayWidgetFactory(Context context) {
        // Strings and resources below come from the locale-adjusted context, not from the one
        // passed in.
        this.context = AppUtils.applyLocale(context);
        this.appWidgetManager = AppWidgetManager.getInstance(context);
        this.packageName = context.getPackageName();
        SharedPreferences preferences = PreferenceKeys.getPreferences(this.context);
        this.birthdayLabel = this.context.getString(StringResources.birthday);
        this.anniversaryLabel = this.context.getString(StringResources.anniversary);
        this.otherLabel = this.context.getString(StringResources.other);

        try {
            fontScale = Settings.System.getFloat(this.context.getContentResolver(), Settings.System.FONT_SCALE);
        } catch (Settings.SettingNotFoundException ignored) {
        }

        Resources resources = this.context.getResources();
        orientation = resources.getConfiguration().orientation;

        // Custom colors are hex strings, and Color.parseColor throws IllegalArgumentException on a
        // malformed one, which fails the constructor.
        if (preferences.getBoolean("widget_color", false)) {
            String name_color = preferences.getString("widget_name_color", AppUtils.colorToHex(ColorResources.widget_default_name_color));
            String text_color = preferences.getString("widget_text_color", AppUtils.colorToHex(ColorResources.widget_default_text_color));
            this.nameColor = Color.parseColor(name_color);
            this.textColor = Color.parseColor(text_color);
        } else {
            this.nameColor = resources.getColor(ColorResources.colorBlackGray);
            this.textColor = resources.getColor(ColorResources.colorGray);
            this.ageColor = resources.getColor(ColorResources.age_color);
        }

        // Maps the preference to name, date and age sizes in sp: "0" gives 16/16/14, "1" gives
        // 14/14/12, "2" gives 18/18/14, and anything else gives 20/20/16. The default branch's
        // place in the switch does not matter.
        String fontSize = preferences.getString("widget_font_size", "0");
        switch (fontSize) {
            case "1" -> {
                this.nameTextSize = resources.getDimensionPixelSize(DimensionResourceIds.sp14);
                this.dateTextSize = resources.getDimensionPixelSize(DimensionResourceIds.sp14);
                this.ageTextSize = resources.getDimensionPixelSize(DimensionResourceIds.sp12);
            }
            case "2" -> {
                this.nameTextSize = resources.getDimensionPixelSize(DimensionResourceIds.sp18);
                this.dateTextSize = resources.getDimensionPixelSize(DimensionResourceIds.sp18);
                this.ageTextSize = resources.getDimensionPixelSize(DimensionResourceIds.sp14);
            }
            default -> {
                this.nameTextSize = resources.getDimensionPixelSize(DimensionResourceIds.sp20);
                this.dateTextSize = resources.getDimensionPixelSize(DimensionResourceIds.sp20);
                this.ageTextSize = resources.getDimensionPixelSize(DimensionResourceIds.sp16);
            }
            case "0" -> {
                this.nameTextSize = resources.getDimensionPixelSize(DimensionResourceIds.sp16);
                this.dateTextSize = resources.getDimensionPixelSize(DimensionResourceIds.sp16);
                this.ageTextSize = resources.getDimensionPixelSize(DimensionResourceIds.sp14);
            }
        }

        // sp dimensions already grow with the font scale, so dividing by it keeps the widget text
        // from growing. At density 2 and scale 1.5, 16sp is 48px, which is divided back to 32px.
        // Scales below 1 are left as they are.
        if (fontScale > 1) {
            this.nameTextSize = (int) (this.nameTextSize / fontScale);
            this.dateTextSize = (int) (this.dateTextSize / fontScale);
            this.ageTextSize = (int) (this.ageTextSize / fontScale);
        }

        this.compact = preferences.getBoolean("widget_compact", false);
        this.showPhoto = preferences.getBoolean("widget_photo", true);
        this.showEventName = preferences.getBoolean("widget_event_name", true);
        // Integer.parseInt throws NumberFormatException if a stored value is not a number.
        this.ageFrame = Integer.parseInt(preferences.getString("widget_age_frame", "0"));
        this.showAge = Integer.parseInt(preferences.getString("widget_show_age", "0"));
        String age_color = preferences.getString("widget_age_color", AppUtils.colorToHex(ColorResources.age_color));
        this.ageColor = Color.parseColor(age_color);
        // Badge text contrasts with the badge fill: a fill with luminance under 0.5 gets white
        // text, and a lighter one gets black.
        this.ageTextColor = ColorUtils.calculateLuminance(ageColor) < 0.5 ? Color.WHITE : Color.BLACK;
        this.autoAlignment = preferences.getBoolean("widget_auto_alignment", true);
        this.indents = preferences.getInt("widget_indents", 50) / 10;
        this.listSize = Integer.parseInt(preferences.getString("widget_list_size", "10"));
        this.itemLayout = compact ? LayoutResources.widget_item_compact : LayoutResources.widget_item;
        this.photoSize = resources.getDimensionPixelSize(compact ? DimensionResourceIds.widget_photo_compact : DimensionResourceIds.widget_photo);
    }

    public final RemoteViews.RemoteCollectionItems buildItems(int appWidgetId) {
        // Sorted by EventModel's natural order before trimming, so the kept rows are the first in
        // that order.
        List<EventModel> list = ContactsQuery.queryEvents(context, null, new boolean[]{true});
        Collections.sort(list);

        List<EventModel> sublist = list;

        // For example, listSize 10 with 25 events keeps events 0 to 9, copied into a new list.
        if (listSize > 0 && list.size() > listSize) {
            sublist = new ArrayList<>(list.subList(0, listSize));
        }

        itemCount = sublist.size();

        if (autoAlignment) {
            Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
            // Portrait uses the reported maximum height; any other orientation uses the minimum
            // height.
            int widgetHeight = options.getInt(orientation == Configuration.ORIENTATION_PORTRAIT
                    ? AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT
                    : AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
            // Row heights in dp: compact with photo 50, compact without photo 44, full layout 65.
            int itemHeight = compact ? (showPhoto ? 50 : 44) : 65;
            int widgetHeightInPixels = (int) AppUtils.dpToPx(widgetHeight);
            int itemHeightInPixels = (int) AppUtils.dpToPx(itemHeight);
            int fixedSpacing = (int) AppUtils.dpToPx(10);
            // At density 1, a 300dp widget with 65dp rows and 10dp spacing fits 300 / 75 = 4 rows.
            // At least 1 is allowed even when no row fits.
            int maxVisibleItems = Math.max(widgetHeightInPixels / (itemHeightInPixels + fixedSpacing), 1);
            // Kept at 1 or more, so an empty list cannot cause a division by zero below. With 3
            // events, 3 rows are used.
            int visibleItems = Math.min(Math.max(itemCount, 1), maxVisibleItems);

            int totalItemsHeight = itemHeightInPixels * visibleItems;
            int remainingHeight = widgetHeightInPixels - totalItemsHeight;

            if (remainingHeight > 0) {
                // Spare height is split above and below each visible row: 300 - 3 * 65 = 105, so
                // each row gets 105 / 3 / 2 = 17 px at top and bottom.
                itemPadding = remainingHeight / visibleItems / 2;
            } else {
                itemPadding = 0;
            }

            itemSpacing = fixedSpacing;

            // When a single row is taller than the widget, it gets no padding and no spacing.
            if (itemHeightInPixels > widgetHeightInPixels) {
                itemPadding = 0;
                itemSpacing = 0;
            }
        } else {
            // Without auto alignment, the indent serves as both side spacing and vertical padding.
            itemSpacing = itemPadding = (int) AppUtils.dpToPx(indents);
        }

        RemoteViews.RemoteCollectionItems.Builder builder = new RemoteViews.RemoteCollectionItems.Builder();

        for (int i = 0; i < sublist.size(); i++) {
            // sublist is a prefix of list, so indexing list here reads the same event.
            EventModel contact = list.get(i);

            RemoteViews views = new RemoteViews(packageName, itemLayout);
            views.setTextColor(ViewIds.contact_name, nameColor);
            views.setTextColor(ViewIds.event_name, textColor);
            views.setTextColor(ViewIds.event_date, textColor);
            // The until view is styled only in the full layout; compact rows show their day count
            // through until_today.
            if (!compact) views.setTextColor(ViewIds.until, textColor);

            // The age text is sized only when a badge can show, that is for frames 0 to 2.
            if (ageFrame < 3) {
                views.setTextViewTextSize(ViewIds.contact_age, TypedValue.COMPLEX_UNIT_PX, ageTextSize);
            }

            views.setTextViewTextSize(ViewIds.contact_name, TypedValue.COMPLEX_UNIT_PX, nameTextSize);
            views.setTextViewTextSize(ViewIds.event_name, TypedValue.COMPLEX_UNIT_PX, dateTextSize);
            views.setTextViewTextSize(ViewIds.event_date, TypedValue.COMPLEX_UNIT_PX, dateTextSize);
            views.setTextViewTextSize(ViewIds.until_today, TypedValue.COMPLEX_UNIT_PX, dateTextSize);

            if (!compact) {
                views.setTextViewTextSize(ViewIds.until, TypedValue.COMPLEX_UNIT_PX, dateTextSize);
            }

            // Frames 0 and 1 tint the round badge image and swap its drawable, while frame 2 tints
            // the wide badge; each hides the other badge.
            if (ageFrame == 0) {
                views.setInt(ViewIds.age_style, "setColorFilter", ageColor);
                views.setImageViewResource(ViewIds.age_style, DrawableResources.circle);
                views.setViewVisibility(ViewIds.age_style, View.VISIBLE);
                views.setViewVisibility(ViewIds.age_style_wide, View.GONE);
            } else if (ageFrame == 1) {
                views.setInt(ViewIds.age_style, "setColorFilter", ageColor);
                views.setImageViewResource(ViewIds.age_style, DrawableResources.corners);
                views.setViewVisibility(ViewIds.age_style, View.VISIBLE);
                views.setViewVisibility(ViewIds.age_style_wide, View.GONE);
            } else if (ageFrame == 2) {
                views.setInt(ViewIds.age_style_wide, "setColorFilter", ageColor);
                views.setViewVisibility(ViewIds.age_style, View.GONE);
                views.setViewVisibility(ViewIds.age_style_wide, View.VISIBLE);
            } else {
                // Frame 3 and above hide the whole badge container; frames 3 and 4 put the age
                // into the text instead.
                views.setViewVisibility(ViewIds.age_frame, View.GONE);
            }

            // Left and right take itemSpacing; top and bottom take itemPadding.
            views.setViewPadding(ViewIds.contact_item, itemSpacing, itemPadding, itemSpacing, itemPadding);

            if (showPhoto) {
                views.setViewVisibility(ViewIds.photo_view, View.VISIBLE);

                if (contact.photo != null) {
                    // The photo is loaded synchronously; any failure falls back to the default avatar
                    try {
                        RequestManager requestManager = Glide.with(context);
                        RequestBuilder<Bitmap> request = requestManager.asBitmap()
                                .load(contact.photo)
                                .error(DrawableResources.baseline_account_circle);
                        // Scaled to photoSize on both sides and cropped to a circle, matching the
                        // avatar slot of the chosen layout.
                        RequestBuilder<Bitmap> photoRequest = request
                                .override(photoSize, photoSize)
                                .circleCrop();
                        // submit() starts the load; get() blocks until the bitmap is ready, so the
                        // row is complete before it is added.
                        FutureTarget<Bitmap> target = photoRequest.submit();
                        views.setImageViewBitmap(ViewIds.contact_photo, target.get());
                    } catch (Exception e) {
                        views.setImageViewResource(ViewIds.contact_photo, DrawableResources.baseline_account_circle);
                    }
                } else {
                    // Contacts without a photo get the same default avatar as a failed load.
                    views.setImageViewResource(ViewIds.contact_photo, DrawableResources.baseline_account_circle);
                }
            } else {
                // With photos off, the whole photo area is gone, which also keeps the age badge
                // hidden below.
                views.setViewVisibility(ViewIds.photo_view, View.GONE);
            }

            String age = ContactsQuery.shownAge(contact, showAge);
            // An age of "0" is treated like no age, so nothing is shown for it.
            age = age != null && !"0".equals(age) ? age : null;
            String name = contact.name;
            String ageString = null;

            // For example, age "30" with frame 3 turns the name into "name (30)"; with frame 4,
            // the "(30)" is added to the date line further down.
            if (ageFrame > 2) {
                if (age != null) {
                    ageString = '(' + age + ')';
                    if (ageFrame == 3) name += ' ' + ageString;
                }
            } else {
                // In badge frames, the age shows only when photos are on and an age exists;
                // otherwise the badge container is hidden.
                if (showPhoto && age != null) {
                    views.setTextViewText(ViewIds.contact_age, age);
                    views.setTextColor(ViewIds.contact_age, ageTextColor);
                    views.setViewVisibility(ViewIds.age_frame, View.VISIBLE);
                } else {
                    views.setViewVisibility(ViewIds.age_frame, View.GONE);
                }
            }

            views.setTextViewText(ViewIds.contact_name, name);

            int background_resource;
            String event_label;

            // Event codes: 1 is an anniversary, 2 is other, 3 uses the contact's own label, and
            // anything else is a birthday; each has its own chip background.
            switch (contact.event) {
                case 1:
                    event_label = anniversaryLabel;
                    background_resource = DrawableResources.today_anniversary;
                    break;
                case 2:
                    event_label = otherLabel;
                    background_resource = DrawableResources.today_other;
                    break;
                case 3:
                    event_label = contact.label;
                    background_resource = DrawableResources.today_custom;
                    break;
                default:
                    event_label = birthdayLabel;
                    background_resource = DrawableResources.today_birthday;
                    break;
            }

            // Events one day away, or with pastDays of -1, use the tomorrow chip background
            // instead.
            if (contact.untilDays == 1 || contact.pastDays == -1) {
                background_resource = DrawableResources.event_tomorrow;
            }

            if (showEventName) {
                // The shown label ends with a colon before the date.
                event_label += ':';
                views.setTextViewText(ViewIds.event_name, event_label);
                views.setViewVisibility(ViewIds.event_name, View.VISIBLE);
            } else {
                views.setViewVisibility(ViewIds.event_name, View.GONE);
            }

            String event_date = "";

            // Compact rows show either the date, for events 2 or more days away with pastDays not
            // -1, or a coloured chip with untilText, never both. The date text stays empty in the
            // chip case.
            if (compact) {
                if (contact.untilDays >= 2 && contact.pastDays != -1) {
                    views.setViewVisibility(ViewIds.until_today, View.GONE);
                    // The trailing space separates the date from an age appended for frame 4.
                    event_date += contact.eventDate + ' ';
                } else {
                    views.setInt(ViewIds.until_today, "setBackgroundResource", background_resource);
                    views.setTextViewText(ViewIds.until_today, contact.untilText);
                    views.setViewVisibility(ViewIds.until_today, View.VISIBLE);
                }
            } else {
                // Full rows always show the date, with plain until text for far events or the chip
                // for near ones.
                if (contact.untilDays >= 2 && contact.pastDays != -1) {
                    views.setTextViewText(ViewIds.until, contact.untilText);
                    views.setViewVisibility(ViewIds.until_today, View.GONE);
                    views.setViewVisibility(ViewIds.until, View.VISIBLE);
                } else {
                    views.setInt(ViewIds.until_today, "setBackgroundResource", background_resource);
                    views.setTextViewText(ViewIds.until_today, contact.untilText);
                    views.setViewVisibility(ViewIds.until, View.GONE);
                    views.setViewVisibility(ViewIds.until_today, View.VISIBLE);
                }
                event_date += contact.eventDate + ' ';
            }

            if (ageFrame == 4 && ageString != null) event_date += ageString;

            views.setTextViewText(ViewIds.event_date, event_date);

            // Clicking the row fills the collection's template intent with the event's id and
            // unique_key.
            Bundle extras = new Bundle();
            extras.putInt("id", contact.id);
            extras.putString("unique_key", contact.unique_key);
            Intent item = new Intent();
            item.putExtras(extras);

            views.setOnClickFillInIntent(ViewIds.contact_item, item);
            // The row's list position is its id.
            builder.addItem(i, views);
        }

        return builder.build();
    }
}
