package app.zenriVio.businessIncrement;

/* The ad module registry under the name some of this package's files use; all its members are
   serializationSourQualified's (static), so this name adds nothing. */
class AdRegistry extends serializationSourQualified {
}
