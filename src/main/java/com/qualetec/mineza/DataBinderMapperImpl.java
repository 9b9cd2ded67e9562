/*
 * Maps the eight data-bound layouts of this module to their binding classes in both directions.
 * getDataBinder turns a layout resource id into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the "layout/NAME_0" string
 * expected for that layout, and builds the matching Impl binding. getLayoutId goes the other way,
 * from a tag string back to the layout resource id, through the InnerLayoutIdLookup map. The
 * lookup table, the tag strings in the switch and the keys of sKeys must all name the same eight
 * layouts with the same tags, or one direction would reject a view the other accepts.
 */
package com.qualetec.mineza;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetec.mineza.databinding.FragmentRegisterMinorWaitForParentBindingImpl;
import com.qualetec.mineza.databinding.FragmentSettingsBindingImpl;
import com.qualetec.mineza.databinding.ItemClazzAssignmentDetailStudentProgressBindingImpl;
import com.qualetec.mineza.databinding.ItemClazzEnrolmentListBindingImpl;
import com.qualetec.mineza.databinding.ItemCourseBlockEditBindingImpl;
import com.qualetec.mineza.databinding.ItemDiscussionEditTopicBindingImpl;
import com.qualetec.mineza.databinding.ItemDiscussionTopicSimpleBindingImpl;
import com.qualetec.mineza.databinding.ItemVerbEntityListBindingImpl;

import java.util.HashMap;

/**
 * The data-binding mapper of this module's layouts: a layout's root view (tagged
 * layout/NAME_0) to its binding class, and a layout tag to its layout id. The binding ids' names
 * come from the launcher's mapper, which the root mapper asks first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key,
     * and getDataBinder reads 0 as "not a layout of this module".
     */
    private static final int LAYOUT_FRAGMENTSETTINGS = 1;

    private static final int LAYOUT_FRAGMENTREGISTERMINORWAITFORPARENT = 2;

    private static final int LAYOUT_ITEMCLAZZASSIGNMENTDETAILSTUDENTPROGRESS = 3;

    private static final int LAYOUT_ITEMCLAZZENROLMENTLIST = 4;

    private static final int LAYOUT_ITEMCOURSEBLOCKEDIT = 5;

    private static final int LAYOUT_ITEMDISCUSSIONEDITTOPIC = 6;

    private static final int LAYOUT_ITEMDISCUSSIONTOPICSIMPLE = 7;

    private static final int LAYOUT_ITEMVERBENTITYLIST = 8;

    /**
     * Keyed by R.layout id and valued by the LAYOUT_ constants; its capacity of 8 matches the
     * eight entries put in the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        // A layout added to the module needs three matching entries: a put here, a case in
        // getDataBinder, and a tag in InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_minor_wait_for_parent, LAYOUT_FRAGMENTREGISTERMINORWAITFORPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clazz_assignment_detail_student_progress, LAYOUT_ITEMCLAZZASSIGNMENTDETAILSTUDENTPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clazz_enrolment_list, LAYOUT_ITEMCLAZZENROLMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_block_edit, LAYOUT_ITEMCOURSEBLOCKEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discussion_edit_topic, LAYOUT_ITEMDISCUSSIONEDITTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discussion_topic_simple, LAYOUT_ITEMDISCUSSIONTOPICSIMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verb_entity_list, LAYOUT_ITEMVERBENTITYLIST);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For R.layout.item_course_block_edit the lookup gives 5, so the tag must equal
        // "layout/item_course_block_edit_0" and an ItemCourseBlockEditBindingImpl is returned. An
        // id missing from the table gives 0, which skips the whole block and reaches the final
        // return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag check is reached only for this module's layouts. A root view with no tag
            // fails here before any binding is built.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No default case is needed: the lookup holds only the values 1 to 8, each has a case,
            // and every case either returns or throws.
            switch (localizedLayoutId) {
                case LAYOUT_FRAGMENTSETTINGS: {
                    // Calling equals on the literal keeps the comparison defined for any tag
                    // object. A tag that is not a String simply fails to match and causes the
                    // throw below.
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new FragmentSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTREGISTERMINORWAITFORPARENT: {
                    if ("layout/fragment_register_minor_wait_for_parent_0".equals(tag)) {
                        return new FragmentRegisterMinorWaitForParentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register_minor_wait_for_parent is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCLAZZASSIGNMENTDETAILSTUDENTPROGRESS: {
                    if ("layout/item_clazz_assignment_detail_student_progress_0".equals(tag)) {
                        return new ItemClazzAssignmentDetailStudentProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_clazz_assignment_detail_student_progress is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCLAZZENROLMENTLIST: {
                    if ("layout/item_clazz_enrolment_list_0".equals(tag)) {
                        return new ItemClazzEnrolmentListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_clazz_enrolment_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCOURSEBLOCKEDIT: {
                    if ("layout/item_course_block_edit_0".equals(tag)) {
                        return new ItemCourseBlockEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_course_block_edit is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDISCUSSIONEDITTOPIC: {
                    if ("layout/item_discussion_edit_topic_0".equals(tag)) {
                        return new ItemDiscussionEditTopicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_discussion_edit_topic is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDISCUSSIONTOPICSIMPLE: {
                    if ("layout/item_discussion_topic_simple_0".equals(tag)) {
                        return new ItemDiscussionTopicSimpleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_discussion_topic_simple is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVERBENTITYLIST: {
                    if ("layout/item_verb_entity_list_0".equals(tag)) {
                        return new ItemVerbEntityListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_verb_entity_list is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. The null result means
        // this mapper has no binding for that layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this module has a merge root, the only kind bound from several views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same answer as an unknown tag, so a caller only needs to test
        // for 0.
        if (tag == null) {
            return 0;
        }
        // The result is the R.layout id itself, not the internal number from 1 to 8; for example,
        // "layout/item_verb_entity_list_0" yields R.layout.item_verb_entity_list. The Integer is
        // null for an unknown tag, so it is checked before unboxing to avoid a
        // NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The launcher's mapper holds the names of these BR ids and answers first.
        return null;
    }

    /**
     * Because this is a static nested class, Java builds sKeys only when getLayoutId first reads
     * it, not when the outer class loads.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

        static {
            // Each key must be the exact tag string that getDataBinder checks for the same layout,
            // so a layout found here is one that getDataBinder accepts.
            sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
            sKeys.put("layout/fragment_register_minor_wait_for_parent_0", R.layout.fragment_register_minor_wait_for_parent);
            sKeys.put("layout/item_clazz_assignment_detail_student_progress_0", R.layout.item_clazz_assignment_detail_student_progress);
            sKeys.put("layout/item_clazz_enrolment_list_0", R.layout.item_clazz_enrolment_list);
            sKeys.put("layout/item_course_block_edit_0", R.layout.item_course_block_edit);
            sKeys.put("layout/item_discussion_edit_topic_0", R.layout.item_discussion_edit_topic);
            sKeys.put("layout/item_discussion_topic_simple_0", R.layout.item_discussion_topic_simple);
            sKeys.put("layout/item_verb_entity_list_0", R.layout.item_verb_entity_list);
        }
    }
}
