package com.ralrirex.search.model.v1_0

/** The series or show a search result belongs to; nothing reads its fields. */
class ParentContent
