package de.obvovan.lib.rcm;

public final class BuildConfig {}
