package com.ixtatia.mblegal;

public final class R {
  public static final class attr {
    public static final int title = com.ixtatia.mbappfamily.R.attr.title;
  }

  public static final class id {
    public static final int action_container = com.ixtatia.mbappfamily.R.id.action_container;

    public static final int checkbox = com.ixtatia.mbappfamily.R.id.checkbox;

    public static final int content = com.ixtatia.mbappfamily.R.id.content;

    public static final int start = com.ixtatia.mbappfamily.R.id.start;

    public static final int title = com.ixtatia.mbappfamily.R.id.title;
  }
}
