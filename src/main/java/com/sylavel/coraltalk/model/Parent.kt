package com.sylavel.coraltalk.model

/** The comment a reply answers. */
class Parent(val id: String)
