package com.oblera.android.rocket.features.galleryad.type;

import a.c.a.j.s_2;

public enum CustomType implements s_2 {

  ID {
    @Override
    public Class javaType() {
      return String.class;
    }

    @Override
    public String typeName() {
      return "ID";
    }
  };

}
