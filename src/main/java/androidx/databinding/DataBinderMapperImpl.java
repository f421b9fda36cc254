package androidx.databinding;

/**
 * Root mapper that DataBindingUtil creates. It joins the mappers of the project's modules; each is
 * named by its package (the library appends ".DataBinderMapperImpl") and loaded when the first
 * layout is looked up (each module mapper adds the mappers it depends on itself).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.ixtatia.ris.driverlog.android.ui_common");
    addMapper("com.ixtatia.ris.driverlog.android.ui_todo");
    addMapper("com.ixtatia.ris.driverlog.android.ui_archive");
    addMapper("com.ixtatia.ris.driverlog.android.ui_archive_details");
    addMapper("com.ixtatia.ris.driverlog.android.ui_poi_details");
    addMapper("com.ixtatia.ris.driverlog.android.ui_poi");
    addMapper("com.ixtatia.ris.driverlog.android.ui_login");
    addMapper("com.ixtatia.ris.driverlog.android.ui_navigation");
    addMapper("com.ixtatia.ris.driverlog.android.ui_settings");
    addMapper("com.ixtatia.ris.driverlog.android.ui_export");
    addMapper("com.ixtatia.mbappfamily");
    addMapper("com.ixtatia.mbmobilesdk");
    addMapper("com.ixtatia.mbuikit");
  }
}
