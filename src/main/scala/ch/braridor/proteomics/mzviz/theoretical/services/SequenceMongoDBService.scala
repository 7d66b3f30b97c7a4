package ch.braridor.proteomics.mzviz.theoretical.services

import ch.braridor.proteomics.mzviz.common.MongoDBService

/**
 * Protein sequences, by source.
 */
object SequenceMongoDBService extends MongoDBService("sequences")
