// Stand-in routes for the app's media: the video page's data (data/media.json), its HLS stream
// (media/), and the ads SDK's ad endpoint, whose host can't be had here. Joined by server.js.
'use strict';

const fs = require('fs');

module.exports = function media({ route, db, reply, fail, base }) {
  // The page's stream URLs are relative in the data file; the app gets them on this server.
  const data = JSON.parse(fs.readFileSync(`${__dirname}/data/media.json`, 'utf8'));
  const absolute = (text) => text.replace(/"\/media\//g, `"${base}/media/`);
  Object.assign(db.pages, JSON.parse(absolute(JSON.stringify(data.pages))));
  db.pages.home.components.push(...data.homeLinks);

  const types = { m3u8: 'application/vnd.apple.mpegurl', mpd: 'application/dash+xml' };
  route('GET', '/media/:file', (ctx) => {
    const file = ctx.params.file;
    const type = types[file.split('.').pop()];
    if (!type || !/^[\w-]+\.\w+$/.test(file) || !fs.existsSync(`${__dirname}/media/${file}`)) fail(404, 'not_found', `No media ${file}`);
    return reply(200, fs.readFileSync(`${__dirname}/media/${file}`, 'utf8'), { 'Content-Type': type });
  });

  // The ads SDK posts { publisher, slots: [{ adSlot, id, customs }], ... } and gets one ad per
  // slot, sized from the slot's first size ("320x50"); every request is kept.
  const adRequests = [];
  route('POST', '/ads', (ctx) => {
    const slots = Array.isArray(ctx.body.slots) ? ctx.body.slots : [];
    if (!ctx.body.publisher || !slots.length) fail(400, 'invalid_fields', 'Send a publisher and slots', { fields: ['publisher', 'slots'] });
    adRequests.push({ ...ctx.body, receivedAt: new Date().toISOString() });
    return slots.map((slot, i) => {
      const [width, height] = String((slot.customs && slot.customs.sizes) || '300x250').split(',')[0].split('x').map(Number);
      return { id: `ad-${adRequests.length}-${i + 1}`, adSlot: slot.adSlot, width, height,
        ad: `<html><body><p>Advertentie ${slot.adSlot} (${width}x${height})</p></body></html>`,
        creativeId: `creative-${slot.adSlot}`,
        meta: { networkId: 'n1', networkName: 'Stand-in network', agencyId: 'ag1', agencyName: 'Stand-in agency',
          advertiserId: 'adv1', advertiserName: 'Stand-in advertiser', advertiserDomains: ['ads.example'] },
        optOutExt: { tags: [], noSafeFrame: false } };
    });
  });
  route('GET', '/ads/requests', () => adRequests);
};
