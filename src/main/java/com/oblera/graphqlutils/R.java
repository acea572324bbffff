package com.oblera.graphqlutils;

public final class R {
}
