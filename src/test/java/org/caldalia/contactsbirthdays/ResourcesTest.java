/*
 * Checks that the numeric resource id constants the code uses match the compiled resources, by one
 * string id's value and text and one view id's entry name.
 */
package org.caldalia.contactsbirthdays;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.StringResources;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void numericIdsInTheCodeResolveToTheirResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0x7f120030, StringResources.app_name);
        assertEquals("Contact events", context.getString(StringResources.app_name));
        assertEquals("action_search", context.getResources().getResourceEntryName(ViewIds.action_search));
    }
}
