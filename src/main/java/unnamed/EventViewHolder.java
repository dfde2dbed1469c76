package unnamed;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.caldalia.contactsbirthdays.models.EventModel;

/**
 * One row of the events list. The age badge takes the age frame style: 0 a circle, 1 rounded
 * corners, 2 the wide frame, tinted with the age colour; the age text takes the contrasting colour. Frames 3 and 4 put
 * the age in the name or the date text, and the badge is hidden.
 */
public final class EventViewHolder extends EventViewHolderBase {
    public EventModel event;
    public final View ageContainer;
    public final View photoContainer;
    public final ImageView photoImage;
    public final TextView ageText;
    public final TextView nameText;
    public final TextView eventTypeText;
    public final TextView dateText;
    public final TextView untilText;
    public final TextView untilBadge;
    public final ImageView noteIcon;
    public final ImageView notificationIcon;
    public final View selectionBar;

    public EventViewHolder(View itemView, int ageFrame, int ageColor, int ageTextColor) {
        super(itemView);
        ageContainer = itemView.findViewById(ViewIds.age_frame);
        photoContainer = itemView.findViewById(ViewIds.photo_frame);
        photoImage = itemView.findViewById(ViewIds.contact_photo);
        ageText = itemView.findViewById(ViewIds.contact_age);
        nameText = itemView.findViewById(ViewIds.contact_name);
        eventTypeText = itemView.findViewById(ViewIds.event_name);
        dateText = itemView.findViewById(ViewIds.event_date);
        untilText = itemView.findViewById(ViewIds.until);
        untilBadge = itemView.findViewById(ViewIds.until_today);
        noteIcon = itemView.findViewById(ViewIds.note_image);
        notificationIcon = itemView.findViewById(ViewIds.notification_off_image);
        selectionBar = itemView.findViewById(R.id.selection_bar);

        ImageView ageStyle = itemView.findViewById(ViewIds.age_style);
        ImageView ageStyleWide = itemView.findViewById(ViewIds.age_style_wide);
        if (ageFrame == 2) {
            ageStyle.setVisibility(View.GONE);
            ageStyleWide.setVisibility(View.VISIBLE);
            ageStyleWide.setColorFilter(ageColor, PorterDuff.Mode.SRC_IN);
        } else {
            ageStyleWide.setVisibility(View.GONE);
            ageStyle.setImageResource(ageFrame == 1 ? DrawableResources.corners : DrawableResources.circle);
            ageStyle.setColorFilter(ageColor, PorterDuff.Mode.SRC_IN);
        }
        ageText.setTextColor(ageTextColor);
        if (ageFrame > 2) {
            ageContainer.setVisibility(View.GONE);
        }
        // A tap opens the event's details: its note and notifications off.
        itemView.setOnClickListener(v -> AppUtils.showDialogFragment(v.getContext(), ContactDetailsDialog.newInstance(event)));
    }
}
