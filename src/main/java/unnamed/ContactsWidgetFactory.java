/*
 * Supplies the rows of a home screen widget's list of contact events. The constructor reads the
 * widget settings once into final fields: colours, text sizes, frame style, list size and layout.
 * onDataSetChanged then reloads and sorts the events, trims them to the list size and works out
 * the row padding. It stores the result in the shared events list, which getCount and getViewAt
 * read afterwards. getViewAt builds one RemoteViews row per event: text, age badge, photo, today
 * or tomorrow badge, and a fill-in intent that carries the event's id and key.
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
import android.widget.RemoteViewsService;

import androidx.core.graphics.ColorUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.FutureTarget;

import java.util.ArrayList;
import java.util.Collections;

import org.caldalia.contactsbirthdays.models.EventModel;
import org.caldalia.contactsbirthdays.widget.WidgetService;

public final class ContactsWidgetFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;

    public final AppWidgetManager appWidgetManager;

    public final int appWidgetId;

    public final String packageName;

    public int nameTextSize;

    public int dateTextSize;

    public int ageTextSize;

    public final int nameColor;

    public final int textColor;

    public int ageColor;

    public final int ageTextColor;

    public final int itemLayout;

    public final int photoSize;

    public final int orientation;

    public final boolean compact;

    public final boolean showPhoto;

    public final boolean showEventName;

    public final int ageFrame;
    public final int showAge;

    public final boolean autoAlignment;

    public final int indents;

    public final int listSize;

    public final String birthdayLabel;

    public final String anniversaryLabel;

    public final String otherLabel;

    /**
     * Filled only by onDataSetChanged. Until that runs, getCount is 0 and getViewAt returns null.
     */
    public final ArrayList events;

    public float fontScale;

    /**
     * Number of events kept after trimming. The auto-alignment math uses it to decide how many
     * rows to fit.
     */
    public int eventCount;

    /**
     * Set in onDataSetChanged and applied to each row in getViewAt.
     */
    public int horizontalPadding;

    public int verticalPadding;

    public ContactsWidgetFactory(WidgetService service, Intent intent) {
        super();
        events = new ArrayList();
        // Stays 1.0 if the system has no font_scale setting, and then no text is shrunk.
        fontScale = 1.0F;
        context = AppUtils.applyLocale(service);
        appWidgetManager = AppWidgetManager.getInstance(service);
        packageName = service.getPackageName();
        // 0 when the intent has no widget id.
        appWidgetId = intent.getIntExtra("appWidgetId", 0);
        SharedPreferences preferences = PreferenceKeys.getPreferences(context);
        birthdayLabel = context.getString(StringResources.birthday);
        anniversaryLabel = context.getString(StringResources.anniversary);
        otherLabel = context.getString(StringResources.other);
        try {
            fontScale = Settings.System.getFloat(context.getContentResolver(), "font_scale");
        } catch (Settings.SettingNotFoundException ignored) {
        }

        Resources resources = context.getResources();
        orientation = resources.getConfiguration().orientation;
        // If true, the name and text colours come from hex strings stored in preferences.
        // Color.parseColor throws IllegalArgumentException on a value it cannot parse.
        boolean autoThemed = preferences.getBoolean("widget_color", false);
        if (autoThemed) {
            String nameColorHex = preferences.getString(
                    "widget_name_color",
                    AppUtils.colorToHex(ColorResources.widget_default_name_color)
            );
            String textColorHex = preferences.getString(
                    "widget_text_color",
                    AppUtils.colorToHex(ColorResources.widget_default_text_color)
            );
            nameColor = Color.parseColor(nameColorHex);
            textColor = Color.parseColor(textColorHex);
        } else {
            nameColor = resources.getColor(ColorResources.colorBlackGray);
            textColor = resources.getColor(ColorResources.colorGray);
            ageColor = resources.getColor(ColorResources.age_color);
        }

        String fontSize = preferences.getString("widget_font_size", "0");
        // "0" is the default (16/16/14 sp), "1" is smaller (14/14/12 sp) and "2" is larger
        // (18/18/14 sp). Any other stored value gets the largest sizes (20/20/16 sp).
        switch (fontSize) {
            case "1":
                nameTextSize = resources.getDimensionPixelSize(DimensionResourceIds.sp14);
                dateTextSize = resources.getDimensionPixelSize(DimensionResourceIds.sp14);
                ageTextSize = resources.getDimensionPixelSize(DimensionResourceIds.sp12);
                break;
            case "2":
                nameTextSize = resources.getDimensionPixelSize(DimensionResourceIds.sp18);
                dateTextSize = resources.getDimensionPixelSize(DimensionResourceIds.sp18);
                ageTextSize = resources.getDimensionPixelSize(DimensionResourceIds.sp14);
                break;
            case "0":
                nameTextSize = resources.getDimensionPixelSize(DimensionResourceIds.sp16);
                dateTextSize = resources.getDimensionPixelSize(DimensionResourceIds.sp16);
                ageTextSize = resources.getDimensionPixelSize(DimensionResourceIds.sp14);
                break;
            default:
                nameTextSize = resources.getDimensionPixelSize(DimensionResourceIds.sp20);
                dateTextSize = resources.getDimensionPixelSize(DimensionResourceIds.sp20);
                ageTextSize = resources.getDimensionPixelSize(DimensionResourceIds.sp16);
                break;
        }

        // Undo the system font scaling so the text keeps fitting the widget
        if (fontScale > 1.0) {
            // Only scales above 1.0 are undone. Integer truncation rounds down, so 42 px at scale
            // 1.3 becomes 32 px.
            nameTextSize = (int) (nameTextSize / fontScale);
            dateTextSize = (int) (dateTextSize / fontScale);
            ageTextSize = (int) (ageTextSize / fontScale);
        }

        compact = preferences.getBoolean("widget_compact", false);
        showPhoto = preferences.getBoolean("widget_photo", true);
        showEventName = preferences.getBoolean("widget_event_name", true);
        String prefValue = preferences.getString("widget_age_frame", "0");
        // Integer.parseInt throws NumberFormatException if the stored value is not numeric. The
        // same holds for showAge and listSize.
        ageFrame = Integer.parseInt(prefValue);
        showAge = Integer.parseInt(preferences.getString("widget_show_age", "0"));
        String ageColorHex = preferences.getString("widget_age_color", AppUtils.colorToHex(ColorResources.age_color));
        ageColor = Color.parseColor(ageColorHex);
        // White age text on dark backgrounds, black on light ones
        ageTextColor = ColorUtils.calculateLuminance(ageColor) < 0.5 ? Color.WHITE : Color.BLACK;
        autoAlignment = preferences.getBoolean("widget_auto_alignment", true);
        // The stored value is divided by ten with integer division, so the default 50 gives 5 and
        // 55 also gives 5. It is later turned into pixels as a dp value.
        indents = preferences.getInt("widget_indents", 50) / 10;
        prefValue = preferences.getString("widget_list_size", "10");
        // A value of 0 or below means no limit, because onDataSetChanged trims only when listSize
        // > 0.
        listSize = Integer.parseInt(prefValue);
        // Compact mode changes the row layout and the photo size, and the row views then have no
        // separate until view.
        itemLayout = compact ? LayoutResources.widget_item_compact : LayoutResources.widget_item;
        photoSize = resources.getDimensionPixelSize(compact ? DimensionResourceIds.widget_photo_compact : DimensionResourceIds.widget_photo);
    }

    @Override
    public final RemoteViews getLoadingView() {
        // Returning null lets the widget host show its default loading view.
        return null;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onDataSetChanged() {
        boolean[] canAccessContacts = new boolean[]{true};
        ArrayList<EventModel> contactsList = ContactsQuery.queryEvents(context, null, canAccessContacts);
        // Events are sorted by their natural order before trimming, so the first listSize events
        // in that order are the ones kept.
        Collections.sort(contactsList);

        ArrayList<EventModel> truncatedList = contactsList;
        if (listSize > 0 && contactsList.size() > listSize) {
            // The sublist is copied, so the kept list does not depend on the full list. For
            // example, 25 events with listSize 10 keep the first 10.
            truncatedList = new ArrayList<>(contactsList.subList(0, listSize));
        }

        eventCount = truncatedList.size();

        if (autoAlignment) {
            // Spread the visible rows evenly over the widget height
            Bundle widgetOptionsBundle = appWidgetManager.getAppWidgetOptions(appWidgetId);
            // Portrait uses the maximum height. Otherwise the minimum height is used.
            String heightKey = orientation == Configuration.ORIENTATION_PORTRAIT ? "appWidgetMaxHeight" : "appWidgetMinHeight";
            // getInt returns 0 when the option is missing. availableHeight is then 0, one row is
            // assumed and both paddings end up 0.
            float widgetHeightDp = widgetOptionsBundle.getInt(heightKey);

            int fullItemHeightDp;
            if (compact) {
                // Row heights in dp: compact rows are 50 with a photo and 44 without, and full
                // rows are 65. Each row also gets a 10 dp margin when counting how many rows fit.
                fullItemHeightDp = showPhoto ? 50 : 44;
            } else {
                fullItemHeightDp = 65;
            }

            int availableHeight = (int) AppUtils.dpToPx(widgetHeightDp);
            int itemHeight = (int) AppUtils.dpToPx(fullItemHeightDp);
            int itemMargin = (int) AppUtils.dpToPx(10.0F);
            int minRowHeight = itemHeight + itemMargin;
            // Worked case in pixels: availableHeight 500, itemHeight 130, margin 20. minRowHeight
            // is 150, so 3 rows fit. With 10 events, visibleItems is 3 and the rows take 390,
            // leaving 110. 110 / 3 = 36 per row, which gives 18 above and 18 below each row.
            int maxVisibleItems = availableHeight / minRowHeight;
            maxVisibleItems = Math.max(maxVisibleItems, 1);
            int visibleItems = Math.min(eventCount, maxVisibleItems);
            // Forced to at least 1 so that an empty list does not divide by zero below.
            visibleItems = Math.max(visibleItems, 1);
            int totalItemsHeight = itemHeight * visibleItems;
            int remainingSpace = availableHeight - totalItemsHeight;

            if (remainingSpace > 0) {
                int individualPadding = remainingSpace / visibleItems;
                verticalPadding = individualPadding / 2;
            } else {
                verticalPadding = 0;
            }

            horizontalPadding = itemMargin;

            // A widget shorter than a single row gets no padding at all.
            if (itemHeight > availableHeight) {
                verticalPadding = 0;
                horizontalPadding = 0;
            }
        } else {
            // Manual mode uses the same indent on all four sides.
            int padding = (int) AppUtils.dpToPx(indents);
            verticalPadding = padding;
            horizontalPadding = padding;
        }

        // The list is replaced only after all the values above are computed, and getCount and
        // getViewAt read from it afterwards.
        events.clear();
        events.addAll(truncatedList);
    }

    @Override
    public final int getCount() {
        return events.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids are positions, which hasStableIds reports as stable.
        return position;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final RemoteViews getViewAt(int position) {
        // Both -1 and a position past the end of the list give null rather than an exception.
        if (position == -1) {
            return null;
        } else {
            EventModel item;
            try {
                item = (EventModel) events.get(position);
                if (item == null) {
                    return null;
                }
            } catch (IndexOutOfBoundsException e) {
                return null;
            }

            RemoteViews views = new RemoteViews(packageName, itemLayout);
            views.setTextColor(ViewIds.contact_name, nameColor);
            views.setTextColor(ViewIds.event_name, textColor);
            views.setTextColor(ViewIds.event_date, textColor);
            if (!compact) {
                views.setTextColor(ViewIds.until, textColor);
            }

            if (ageFrame < 3) {
                // Sizes are in pixels and the system scaling is already undone, so COMPLEX_UNIT_PX
                // keeps the host from scaling them again. Frames above 2 hide the badge, so they
                // skip the age size.
                views.setTextViewTextSize(ViewIds.contact_age, TypedValue.COMPLEX_UNIT_PX, ageTextSize);
            }

            views.setTextViewTextSize(ViewIds.contact_name, TypedValue.COMPLEX_UNIT_PX, nameTextSize);
            views.setTextViewTextSize(ViewIds.event_name, TypedValue.COMPLEX_UNIT_PX, dateTextSize);
            views.setTextViewTextSize(ViewIds.event_date, TypedValue.COMPLEX_UNIT_PX, dateTextSize);
            views.setTextViewTextSize(ViewIds.until_today, TypedValue.COMPLEX_UNIT_PX, dateTextSize);
            if (!compact) {
                views.setTextViewTextSize(ViewIds.until, TypedValue.COMPLEX_UNIT_PX, dateTextSize);
            }

            // 0 is a circle, 1 is corners and 2 is the wide frame. Higher values hide the frame.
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
                // Frame values 3 and above hide the whole age badge container. The age may then
                // appear in the name or the date text instead.
                views.setViewVisibility(ViewIds.age_frame, View.GONE);
            }

            views.setViewPadding(
                    ViewIds.contact_item,
                    horizontalPadding,
                    verticalPadding,
                    horizontalPadding,
                    verticalPadding
            );
            if (showPhoto) {
                views.setViewVisibility(ViewIds.photo_view, View.VISIBLE);
                if (item.photo != null) {
                    try {
                        // Load the photo synchronously as a circle-cropped bitmap
                        RequestManager requestManager = Glide.with(context);
                        RequestBuilder<Bitmap> request = requestManager.asBitmap()
                                .load(item.photo)
                                .error(DrawableResources.baseline_account_circle);
                        // The photo is requested at the same size in both directions as the photo
                        // slot, so the circle crop fits it.
                        RequestBuilder<Bitmap> sizedRequest = request.override(photoSize, photoSize);
                        RequestBuilder<Bitmap> circleRequest = sizedRequest.circleCrop();
                        FutureTarget<Bitmap> futureTarget = circleRequest.submit();
                        Bitmap photoBitmap = futureTarget.get();
                        views.setImageViewBitmap(ViewIds.contact_photo, photoBitmap);
                    } catch (Exception e) {
                        views.setImageViewResource(ViewIds.contact_photo, DrawableResources.baseline_account_circle);
                    }
                } else {
                    views.setImageViewResource(ViewIds.contact_photo, DrawableResources.baseline_account_circle);
                }
            } else {
                views.setViewVisibility(ViewIds.photo_view, View.GONE);
            }

            String shownAge = ContactsQuery.shownAge(item, showAge);
            // A missing age and an age of "0" are both treated as having no age to show.
            String eventAge = shownAge != null && !"0".equals(shownAge) ? shownAge : null;
            String contactName = item.name;
            String ageString = null;

            if (ageFrame > 2) {
                if (eventAge != null) {
                    // Frame 3 adds the age to the name, giving for example "Name (30)". Frame 4
                    // adds it to the date text further down. Other values above 2 build the string
                    // but do not show it.
                    ageString = '(' + eventAge + ')';
                    if (ageFrame == 3) {
                        contactName = item.name + ' ' + ageString;
                    }
                }
            } else {
                // The age badge needs the photo area. Without a photo, or without an age, the
                // badge is hidden even for frames 0 to 2.
                if (showPhoto && eventAge != null) {
                    views.setTextViewText(ViewIds.contact_age, eventAge);
                    views.setTextColor(ViewIds.contact_age, ageTextColor);
                    views.setViewVisibility(ViewIds.age_frame, View.VISIBLE);
                } else {
                    views.setViewVisibility(ViewIds.age_frame, View.GONE);
                }
            }

            views.setTextViewText(ViewIds.contact_name, contactName);
            String eventNameText;
            int bgRes;
            // Event kinds: 1 is anniversary, 2 is other, 3 uses the event's own label, and every
            // other value is a birthday. Each kind has its own badge background for events that
            // are due now.
            switch (item.event) {
                case 1:
                    eventNameText = anniversaryLabel;
                    bgRes = DrawableResources.today_anniversary;
                    break;
                case 2:
                    eventNameText = otherLabel;
                    bgRes = DrawableResources.today_other;
                    break;
                case 3:
                    eventNameText = item.label;
                    bgRes = DrawableResources.today_custom;
                    break;
                default:
                    eventNameText = birthdayLabel;
                    bgRes = DrawableResources.today_birthday;
                    break;
            }

            if (item.untilDays == 1 || item.pastDays == -1) {
                // Tomorrow's events, and events with pastDays -1, use a shared tomorrow background
                // whatever the event kind.
                bgRes = DrawableResources.event_tomorrow;
            }

            if (showEventName) {
                eventNameText = StringUtils.concat(eventNameText, ":");
                views.setTextViewText(ViewIds.event_name, eventNameText);
                views.setViewVisibility(ViewIds.event_name, View.VISIBLE);
            } else {
                views.setViewVisibility(ViewIds.event_name, View.GONE);
            }

            String dateText;
            if (compact) {
                // Events two or more days away, with pastDays not -1, show only the date text in
                // compact rows. Nearer events show the until_today badge and an empty date, so a
                // frame 4 age would be the only date text.
                if (item.untilDays >= 2 && item.pastDays != -1) {
                    views.setViewVisibility(ViewIds.until_today, View.GONE);
                    dateText = StringUtils.appendAll(new StringBuilder(""), item.eventDate, " ");
                } else {
                    views.setInt(ViewIds.until_today, "setBackgroundResource", bgRes);
                    views.setTextViewText(ViewIds.until_today, item.untilText);
                    views.setViewVisibility(ViewIds.until_today, View.VISIBLE);
                    dateText = "";
                }
            } else {
                // In full rows, distant events show their until text in the plain until view. Near
                // events use the coloured until_today badge instead. Both cases still show the
                // date.
                if (item.untilDays >= 2 && item.pastDays != -1) {
                    views.setTextViewText(ViewIds.until, item.untilText);
                    views.setViewVisibility(ViewIds.until_today, View.GONE);
                    views.setViewVisibility(ViewIds.until, View.VISIBLE);
                } else {
                    views.setInt(ViewIds.until_today, "setBackgroundResource", bgRes);
                    views.setTextViewText(ViewIds.until_today, item.untilText);
                    views.setViewVisibility(ViewIds.until, View.GONE);
                    views.setViewVisibility(ViewIds.until_today, View.VISIBLE);
                }

                dateText = StringUtils.appendAll(new StringBuilder(""), item.eventDate, " ");
            }

            if (ageFrame == 4 && ageString != null) {
                // The age in brackets is added after the date text built above.
                dateText = StringUtils.concat(dateText, ageString);
            }

            Intent fillIntent = new Intent();
            views.setTextViewText(ViewIds.event_date, dateText);
            Bundle fillExtras = new Bundle();
            fillExtras.putInt("id", item.id);
            fillExtras.putString("unique_key", item.unique_key);
            fillIntent.putExtras(fillExtras);
            // The host merges these extras into the click template set on the widget's list, so a
            // tap carries this event's id and unique_key.
            views.setOnClickFillInIntent(ViewIds.contact_item, fillIntent);
            return views;
        }
    }
}
