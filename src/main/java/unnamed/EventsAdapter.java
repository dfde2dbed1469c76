/*
 * Binds EventModel items into event rows for a RecyclerView and filters them by text. Display
 * preferences are read once in the constructor into final fields, so later changes apply only to a
 * newly made adapter. The updateEvents method keeps the full list and submits it, or a filtered
 * copy, through submitList. After that, getCurrentList is the source for the item count, item ids
 * and binding. The ageFrame value decides where an age appears: in its own badge, after the name,
 * or after the date.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import org.caldalia.contactsbirthdays.MainActivity;
import org.caldalia.contactsbirthdays.models.EventModel;

public final class EventsAdapter extends RecyclerAdapterBase implements Filterable {

    public final boolean showPhoto;
    public final int ageFrame;
    public final int showAge;
    public final int ageColor;
    public final int ageTextColor;
    public List<EventModel> filteredEvents = new ArrayList<>();

    public EventsAdapter(ItemDiffCallback itemDiffCallback, final MainActivity activity) {
        super(itemDiffCallback);

        // All settings are stored as strings. A non-numeric age_frame or show_age makes
        // Integer.parseInt throw NumberFormatException, and a malformed age_color makes
        // Color.parseColor throw IllegalArgumentException.
        final SharedPreferences sharedPreferences = activity.getSharedPreferences(PreferenceKeys.getPreferencesName(activity), Context.MODE_PRIVATE);
        this.showPhoto = sharedPreferences.getBoolean("show_photo", true);
        this.ageFrame = Integer.parseInt(sharedPreferences.getString("age_frame", "0"));
        this.showAge = Integer.parseInt(sharedPreferences.getString("show_age", "0"));
        this.ageColor = Color.parseColor(sharedPreferences.getString("age_color", AppUtils.colorToHex(ColorResources.age_color)));
        // Age text is white on a background with luminance under 0.5 and black otherwise. For
        // example, pure blue has a luminance of about 0.07, so its text is white.
        this.ageTextColor = (ColorUtils.calculateLuminance(this.ageColor) < 0.5) ? Color.WHITE : Color.BLACK;
    }

    @Override
    public final int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public final long getItemId(int position) {
        // Item ids are the hash of unique_key, so a null key throws NullPointerException.
        return ((EventModel) getCurrentList().get(position)).unique_key.hashCode();
    }

    @Override
    public final void onBindViewHolder(EventViewHolderBase holder, int position) {
        final EventViewHolder viewHolder = (EventViewHolder) holder;

        viewHolder.event = (EventModel) getCurrentList().get(position);

        final View ageContainer = viewHolder.ageContainer;
        final View photoContainer = viewHolder.photoContainer;
        final TextView untilView = viewHolder.untilText;
        final TextView badgeView = viewHolder.untilBadge;
        final View root = viewHolder.itemView;
        final Context context = root.getContext();

        if (this.showPhoto) {
            photoContainer.setVisibility(View.VISIBLE);

            RequestManager requestManager = Glide.with(context);
            Uri photo = viewHolder.event.photo;
            // The same account-circle drawable shows while the photo loads and when loading fails.
            RequestBuilder<Drawable> request = requestManager
                    .load(photo)
                    .placeholder(DrawableResources.baseline_account_circle)
                    .error(DrawableResources.baseline_account_circle);
            request.circleCrop().into(viewHolder.photoImage);
        } else {
            photoContainer.setVisibility(View.GONE);
        }

        String additionalText;
        String age = ContactsQuery.shownAge(viewHolder.event, this.showAge);
        // An age of "0" is treated the same as no age, so nothing extra is shown.
        if (age != null && !"0".equals(age)) {
            additionalText = age;
        } else {
            additionalText = null;
        }

        String primaryText = viewHolder.event.name;
        // An ageFrame of 2 or less uses the separate age container, which is shown only when
        // photos are on. Above 2, the age is wrapped in parentheses: 3 adds it to the name, 4 adds
        // it to the date below, and other values drop it. For example, name "Ann", age "30" and
        // ageFrame 3 give "Ann (30)".
        if (this.ageFrame > 2) {
            if (additionalText != null) {
                additionalText = " (" + additionalText + ")";
                if (this.ageFrame == 3) {
                    primaryText += (additionalText);
                }
            }
        } else {
            if (this.showPhoto && additionalText != null) {
                viewHolder.ageText.setText(additionalText);
                ageContainer.setVisibility(View.VISIBLE);
            } else {
                ageContainer.setVisibility(View.GONE);
            }
        }
        viewHolder.nameText.setText(primaryText);

        // The selected flag shows as hover state only once and is then cleared on the model, so
        // the next bind of the same item is not hovered.
        root.setHovered(viewHolder.event.selected);
        viewHolder.event.selected = false;

        String badgeText;
        int badgeDrawableRes;
        // Event code 1 is an anniversary, 2 is other, and 3 uses the event's own label; any other
        // value is treated as a birthday.
        if (viewHolder.event.event == 1) {
            badgeText = context.getString(StringResources.anniversary);
            badgeDrawableRes = DrawableResources.today_anniversary;
        } else if (viewHolder.event.event == 2) {
            badgeText = context.getString(StringResources.other);
            badgeDrawableRes = DrawableResources.today_other;
        } else if (viewHolder.event.event == 3) {
            badgeText = viewHolder.event.label;
            badgeDrawableRes = DrawableResources.today_custom;
        } else {
            badgeText = context.getString(StringResources.birthday);
            badgeDrawableRes = DrawableResources.today_birthday;
        }

        // An event one day away, or one with pastDays -1, uses the tomorrow background instead of
        // its type's background.
        if (viewHolder.event.untilDays == 1 || viewHolder.event.pastDays == -1) {
            badgeDrawableRes = DrawableResources.event_tomorrow;
        }

        badgeText += ":";
        viewHolder.eventTypeText.setText(badgeText);

        String dateText = viewHolder.event.eventDate;
        if (this.ageFrame == 4 && additionalText != null) {
            dateText += (additionalText);
        }
        viewHolder.dateText.setText(dateText);

        untilView.setText(viewHolder.event.untilText);

        badgeView.setBackgroundResource(badgeDrawableRes);
        badgeView.setText(viewHolder.event.untilText);
        // Both views hold the same text, so only visibility changes. An untilDays under 2, or
        // pastDays -1, shows the badge; for example, untilDays 5 shows the plain text view.
        if (viewHolder.event.untilDays < 2 || viewHolder.event.pastDays == -1) {
            untilView.setVisibility(View.GONE);
            badgeView.setVisibility(View.VISIBLE);
        } else {
            badgeView.setVisibility(View.GONE);
            untilView.setVisibility(View.VISIBLE);
        }

        // An icon is drawn at alpha 128 when the event has a note or has notifications disabled,
        // and at 50 otherwise.
        viewHolder.noteIcon.setImageAlpha(viewHolder.event.note != null ? 128 : 50);
        viewHolder.notificationIcon.setImageAlpha(viewHolder.event.notificationDisabled ? 128 : 50);

        viewHolder.selectionBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final EventViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.events_item, parent, false);

        return new EventViewHolder(view, this.ageFrame, this.ageColor, this.ageTextColor);
    }

    /**
     * Returns a new list in source order, with each event added at most once because of the
     * continue. The name match ignores case only on the name side, so callers must pass a
     * lowercased query, as updateEvents does. Dates are searched only for all-digit queries: "12"
     * can match a date, while "ann" matches names only.
     */
    public static ArrayList filterEvents(List eventsList, String queryStr) {
        ArrayList eventModelFilteredArrayList = new ArrayList<>();
        //only number pattern
        boolean isNumberQuery = queryStr.matches("\\d+");

        for (EventModel eventModel : (List<EventModel>) eventsList) {
            String name = eventModel.name;
            if (name != null && name.toLowerCase().contains(queryStr)) {
                eventModelFilteredArrayList.add(eventModel);
                continue;
            }

            if (eventModel.eventDate != null && isNumberQuery && eventModel.eventDate.contains(queryStr)) {
                eventModelFilteredArrayList.add(eventModel);
            }
        }
        return eventModelFilteredArrayList;
    }

    @Override
    public final Filter getFilter() {
        return new AdapterFilter(this, 2);
    }

    /**
     * A null list becomes an empty one. The filteredEvents field keeps the full, unfiltered list,
     * and a null or empty query submits that list unchanged.
     */
    public final void updateEvents(String query, ArrayList events) {
        if (events == null) {
            events = new ArrayList();
        }
        this.filteredEvents = events;
        submitList(!TextUtils.isEmpty(query) ? filterEvents(events, query.toLowerCase()) : events);
    }
}
