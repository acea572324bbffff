// Stand-in for Firebase App Indexing's Action (com.google.firebase.appindexing), which no registry
// here serves: one user action on an indexable page, a type with the page's title and URL.
package com.google.firebase.appindexing;

public final class Action {
  public final String type;
  public final String name;
  public final String url;

  public Action(String type, String name, String url) {
    this.type = type;
    this.name = name;
    this.url = url;
  }
}
