/*
 * Gives the widget's collection view a ContactsWidgetFactory built from this service and from the
 * adapter intent that WidgetWorker sets below Android 12.
 */
package org.caldalia.contactsbirthdays.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

import unnamed.ContactsWidgetFactory;

public class WidgetService extends RemoteViewsService {

    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {

        return new ContactsWidgetFactory(this, intent);
    }
}
